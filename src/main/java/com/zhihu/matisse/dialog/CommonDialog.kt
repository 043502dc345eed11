/*
 * Shows a dialog with a title, a message and up to two actions, all read from a DialogParams
 * holder passed to setBuilder. That holder must be set before the dialog is first shown, because
 * onCreate inflates the layout and setupView reads the params only then. Each action has two
 * button views (ok/ok1 and cancel/cancel1), and only the vertical action row is made visible.
 * Negative buttons dismiss the dialog before calling their listener, while positive buttons call
 * their listener without dismissing.
 */
package com.zhihu.matisse.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talbetix.soulu.R
import com.zhihu.matisse.databinding.DialogCommonSoul1Binding
import app.image.DensityUtils

class CommonDialog private constructor(context: Context) : AlertDialog(context, R.style.dialog_common), View.OnClickListener {
    private var params: DialogParams? = null
    /**
     * Inflated on first access through createBinding with the dialog's layoutInflater;
     * setContentView in onCreate is normally that first access.
     */
    private val binding by lazy { createBinding() }
    fun setBuilder(p: DialogParams?) {
        params = p
    }

    private fun setupView() {
        val textNormal = Color.parseColor("#333333")
        if (params != null && false) {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        DensityUtils.setTextOrGone(binding.title, params?.title)
        binding.title.setTextColor(textNormal)
        DensityUtils.setTextOrGone(binding.message, params?.message)
        binding.message.setTextColor(textNormal)
        // Only null hides the positive buttons, so an empty positiveText still shows them with no
        // text.
        binding.ok.visibility = if (params?.positiveText == null) View.GONE else View.VISIBLE
        binding.ok1.visibility = if (params?.positiveText == null) View.GONE else View.VISIBLE
        binding.ok.text = params?.positiveText
        binding.ok1.text = params?.positiveText
        binding.ok.setOnClickListener { dispatchPositiveClick(this, it) }
        // Like ok, this passes the clicked view's id as the listener's which argument.
        binding.ok1.setOnClickListener { params?.positiveListener?.onClick(this, it.id) }
        DensityUtils.setTextOrGone(binding.cancel, params?.negativeText)
        binding.cancel.setOnClickListener {
            dismiss()
            params?.negativeListener?.onClick(this, it.id)
        }
        DensityUtils.setTextOrGone(binding.cancel1, params?.negativeText)
        // Null or empty negative text hides vDivider1.
        if (params?.negativeText.isNullOrEmpty()) {
            binding.vDivider1.visibility = View.GONE
        }
        binding.cancel1.setOnClickListener {
            dismiss()
            params?.negativeListener?.onClick(this, it.id)
        }
        // Both texts must be non-empty for this divider to show, e.g. positiveText "OK" with
        // negativeText null hides it.
        binding.vDivider.visibility = if (params?.negativeText.isNullOrEmpty() || params?.positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The custom panel, close icon and horizontal action row are always hidden.
        binding.customPanel.visibility = View.GONE
        binding.ivClose.visibility = View.GONE
        binding.llActionsHorizontal.visibility = View.GONE
        binding.llActionsVertical.visibility = View.VISIBLE
    }

    /**
     * If a TextView has focus, the soft keyboard is hidden before the window goes away, and any
     * exception from super.dismiss is ignored.
     */
    override fun dismiss() {
        val c = currentFocus
        if (c is TextView) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(c.windowToken, 0)
        }
        try {
            super.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Returns cancel, not cancel1, though both get the same text and listener.
     */
    fun getNegativeButton(): View {
        return binding.cancel
    }

    fun getPositiveButton(): View {
        return binding.ok
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        // Clearing this flag lets the dialog window work with the soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    override fun onClick(v: View) {

    }

    companion object {
        /** The positive button: hands the dialog and the clicked view's id to the positive listener. */
        @JvmStatic
        fun dispatchPositiveClick(dialog: CommonDialog, v: View) {
            dialog.params?.positiveListener?.onClick(dialog, v.id)
        }
    }

    /**
     * Every field is optional, and setupView decides from null or empty values which views to
     * hide.
     */
    class DialogParams {
        var context: Context? = null
        var title: String? = null
        var message: String? = null
        var positiveText: String? = null
        var positiveListener: DialogInterface.OnClickListener? = null
        var negativeText: String? = null
        var negativeListener: DialogInterface.OnClickListener? = null
    }
}

fun CommonDialog.createBinding() = DialogCommonSoul1Binding.inflate(layoutInflater)
