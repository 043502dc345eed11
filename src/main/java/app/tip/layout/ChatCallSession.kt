package app.tip.layout

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.databinding.DialogVideoChatInputTextBinding
import guild.join.ActionClickListener
import seat.SeatInfo

/**
 * The text input dialog of a video chat: sends the typed text with its mentions to [listener]
 * and reports the input's height changes to [callback] (through [LayoutHeightListener]).
 */
class ChatCallSession(activity: Activity) : Dialog(activity) {

    fun interface OnSendListener {
        fun onSend(text: String, mentions: List<SeatInfo>)
    }

    fun interface HeightCallback {
        fun onHeightChanged(height: Int)
    }

    /** The chat screen that opened this dialog. */
    var fragment: AudioChatFragment? = null

    var listener: OnSendListener? = null

    @JvmField
    var callback: HeightCallback? = null

    /** The last height reported to [callback]. */
    @JvmField
    var lastHeight = 0

    val binding: DialogVideoChatInputTextBinding = DialogVideoChatInputTextBinding.inflate(layoutInflater)

    @JvmField
    val view: View = binding.root

    val inputMethodManager: InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    init {
        setContentView(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(LayoutHeightListener(this))
        binding.cancelText.setOnClickListener { dismiss() }
        val send = ActionClickListener(this, activity)
        binding.input.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send.onClick(v)
                true
            } else {
                false
            }
        }
    }

    override fun dismiss() {
        inputMethodManager.hideSoftInputFromWindow(binding.input.windowToken, 0)
        super.dismiss()
    }
}
