/*
 * Shows a text-entry dialog with a character counter, a close icon and a submit button that stays
 * disabled while the text is blank. onCreate installs the lazily inflated layout, wires the views
 * in setupView and clears the window flag that blocks the soft keyboard. Submitting passes the
 * text to listener and closes the dialog, and dismiss hides the keyboard before closing.
 */
package com.talbetix.func.lantaren.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talbetix.func.lantaren.databinding.DialogWordsInputBinding
import com.talbetix.soulu.R

class WordsInputDialog(context: Context) :
    AlertDialog(context, R.style.dialog_common_edittext_input1) {
    private val binding: DialogWordsInputBinding by lazy {

        DialogWordsInputBinding.inflate(layoutInflater, null, false)
    }

    private fun setupView() {
        // Hands the raw text to the listener, then closes the dialog (SeatClickAction kind 1).
        binding.submitButton.setOnClickListener(app.ui.listeners2.SeatClickAction(1, this, binding))
        binding.clearImage.setOnClickListener {
            dismiss()
        }
        // Starts at zero characters with submit off, matching an empty field. The watcher keeps
        // both current after each edit: "ab " shows 3/8 and enables submit, while "   " shows 3/8
        // but leaves submit off.
        binding.hintText.text = "0/8"
        binding.submitButton.isEnabled = false
        val et = binding.wordsInput
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, end: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.length ?: 0
                binding.hintText.text = "$length/8"
                binding.submitButton.isEnabled = "$editable".isNotBlank()
            }
        })


        (et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(et, 0)
        et.requestFocus()
    }

    override fun dismiss() {
        val focusedView = currentFocus
        if (focusedView is TextView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
        // Any Exception thrown by super.dismiss is caught and dropped, so callers do not see it.
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the raw, untrimmed text on submit. When it is null, submitting only closes the
     * dialog.
     */
    var listener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    companion object {
        /** The submit button: hands the raw text to the listener, then closes the dialog. */
        @JvmStatic
        fun onInputClick(dialog: WordsInputDialog, binding: DialogWordsInputBinding, v: android.view.View?) {
            dialog.listener?.invoke(binding.wordsInput.text.toString())
            dialog.dismiss()
        }
    }
}
