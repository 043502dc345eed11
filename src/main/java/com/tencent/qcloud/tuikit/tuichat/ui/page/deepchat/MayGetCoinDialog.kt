/*
 * Offers to send a message in a named chat, using a dialog that back press and outside touches
 * cannot cancel. show passes chatId and chatName as arguments to the top FragmentActivity.
 * onViewCreated then saves the current time under KV_MAY_GET_COIN_DIALOG_SHOW_TIME, sizes the
 * window, wires the views and sends a social_msg_popup_show record. The send click clears
 * logeExitEvent before dismissing, so onDestroyView sends the exit record only for other ways out.
 * After 100 ms, the send click also posts ShowImInputEvent on EventBus2.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import app.util.ThreadUtils
import app.util.TimeUtils2
import app.util.UiUtils
import app.util.UserInfoKVUtils
import app.image.EventBus2
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogMayGetCoinBinding
import com.tencent.qcloud.tuikit.tuichat.event.ShowImInputEvent

class MayGetCoinDialog : AppCompatDialogFragment() {

    private val binding by lazy { ى(this) }

    private val chatId by lazy { arguments?.getString("chatId") }
    private val chatName by lazy { arguments?.getString("chatName") }

    /**
     * Starts true and is cleared only by the send click. onDestroyView reads it to decide whether
     * to report an exit.
     */
    private var logeExitEvent = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because this check runs whenever the view is torn down, closing through the icon or any
        // other teardown is reported with actionParam "exit" unless send was clicked first.
        if (logeExitEvent) {
            u5d2.ו("social_msg_popup_click", "chat_depth_possible_coin")
                .extra1(chatId)
                .actionParam("exit")
                .send()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created, this stores the current epoch milliseconds under
        // KV_MAY_GET_COIN_DIALOG_SHOW_TIME. putLong2 takes the value first and the key second.
        UserInfoKVUtils.INSTANCE.putLong2(System.currentTimeMillis(), KV_MAY_GET_COIN_DIALOG_SHOW_TIME)
        initWindow(dialog)
        initView()
        u5d2.ו("social_msg_popup_show", "chat_depth_possible_coin")
            .extra1(chatId)
            .send()
    }

    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ى(owner: MayGetCoinDialog): DialogMayGetCoinBinding = DialogMayGetCoinBinding.inflate(owner.layoutInflater)

        /** The send button (also the shared click listener's entry): closes the dialog and asks for the chat input. */
        /** The rule text: opens the rule dialog. */
        @JvmStatic
        fun `onRuleClick$lambda$9`(dialog: MayGetCoinDialog, v: View?) {
            // When isClickTooFast reports true the tap is dropped, so rapid taps do not stack rule
            // dialogs.
            if (TimeUtils2.isClickTooFast()) return
            // childFragmentManager ties the rule dialog to this dialog rather than to the
            // activity.
            GetCoinRuleDialog.show(dialog.childFragmentManager)
        }

        @JvmStatic
        fun onSendClick(dialog: MayGetCoinDialog, view: View?) {
            if (TimeUtils2.isClickTooFast()) return
            // This must be cleared before dismissing, because dismissal leads to onDestroyView,
            // which would otherwise also report an exit.
            dialog.logeExitEvent = false
            u5d2.ו("social_msg_popup_click", "chat_depth_possible_coin")
                .extra1(dialog.chatId)
                .actionParam("send_msg")
                .send()
            dialog.dismissAllowingStateLoss()
            // The input request goes out 100 ms after the dismissal has been requested, not in the
            // same frame.
            ThreadUtils.postDelayed({
                EventBus2.Holder.instance.post(ShowImInputEvent())
            }, 100L)
        }

        /**
         * onViewCreated writes the last show time to UserInfoKVUtils under this key.
         */
        const val KV_MAY_GET_COIN_DIALOG_SHOW_TIME = "kv_may_get_coin_dialog_show_time"
        fun show(chatId: String?, chatName: String?) {
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                    val dialog = MayGetCoinDialog()
                    dialog.arguments = Bundle().apply {
                        putString("chatId", chatId)
                        putString("chatName", chatName)
                    }
                    dialog.show(activity.supportFragmentManager, null)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    private fun initView() {
        // A null chatName puts an empty string into the description format.
        binding.tvDes.text = getString(R.string.chat_depth_chest_txt1, chatName ?: "")
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The rule and send handlers are companion functions, so this dialog is passed to them
        // explicitly.
        binding.tvRule.setOnClickListener { `onRuleClick$lambda$9`(this, it) }
        binding.tvBtn.setOnClickListener { onSendClick(this, it) }
    }

    private fun initWindow(dialog: Dialog?) {
        val window = dialog?.window
        // The cancel flags are set before the window null check. That way the dialog stays
        // non-cancelable even when there is no window to style.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        if (window == null) return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowParams = window.attributes
        windowParams.width =
            u5d2.ב(48, UiUtils.getScreenWidth(context))
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = windowParams
        window.setGravity(Gravity.CENTER)
    }
}
