package com.tencent.qcloud.tuikit.tuichat.ui.view.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatInputLayoutBinding

/**
 * The chat's input bar: text field with send button, and the buttons for gifts, red packets,
 * photos, calls and emoji. The send button hands the text to [onSendText] and clears the field.
 */
class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding: ChatInputLayoutBinding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField var mGiftButton: View? = binding.ivGift
    @JvmField var mRedBagButton: View? = binding.ivRedBag

    /** Gets the text to send; the field is cleared when it is called. */
    var onSendText: ((String) -> Unit)? = null

    /** Runs once the view has settled, through [runPendingAction]. */
    var pendingAction: Runnable? = null

    private var showAtFlag = false

    init {
        orientation = VERTICAL
        binding.sendBtn.visibility = View.GONE
        binding.chatMessageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.sendBtn.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        })
        binding.sendBtn.setOnClickListener {
            val text = binding.chatMessageInput.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) return@setOnClickListener
            binding.chatMessageInput.setText("")
            onSendText?.invoke(text)
        }
    }

    /** Whether the "@" button that mentions group members shows. */
    fun setShowAtFlag(show: Boolean) {
        showAtFlag = show
        binding.icAt.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isShowAtFlag(): Boolean = showAtFlag

    fun showSoftInput() {
        binding.chatMessageInput.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.chatMessageInput, 0)
    }

    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.chatMessageInput.windowToken, 0)
        binding.chatMessageInput.clearFocus()
    }

    companion object {
        /** Posted after layout: opens the keyboard on the text field. */
        @JvmStatic
        fun ס(view: InputView) {
            view.showSoftInput()
        }

        /** Posted after layout: closes the keyboard. */
        @JvmStatic
        fun ט(view: InputView) {
            view.hideSoftInput()
        }

        @JvmStatic
        fun runPendingAction(view: InputView) {
            val action = view.pendingAction
            view.pendingAction = null
            action?.run()
        }
    }
}
