/*
 * Shows a centred, non-cancelable dialog about a chat's diamond chest and lets the user either
 * collect the diamonds or go back to the chat. show() puts the chat id and the chest into the
 * fragment arguments, and lazy properties read them back. initView picks images, texts and
 * visibility from whether the chest status is 1. The main button either asks the view model for
 * the diamonds or closes the dialog and later posts an event for the chat input. The main button
 * clears logeExitEvent before it dismisses, so onDestroyView sends the "exit" call only when the
 * dialog closes some other way, such as the close icon.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.DiamondChest
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGetDiamondBinding
import com.tencent.qcloud.tuikit.tuichat.event.DeepChatDiamondBoxGetSuccess
import com.tencent.qcloud.tuikit.tuichat.event.ShowImInputEvent
import util.ClickUtils
import app.util.LanguageHelper
import util.ScreenUtils
import app.util.ThreadUtils
import app.image.EventBus2

class GetDiamondDialog : AppCompatDialogFragment(){

    companion object{
        /** The dialog's binding (the body of its binding lazy). */
        @JvmStatic
        fun ٳ(dialog: GetDiamondDialog): DialogGetDiamondBinding =
            DialogGetDiamondBinding.inflate(dialog.layoutInflater)

        /** The chat id from the arguments (the body of its chatId lazy). */
        @JvmStatic
        fun ي(dialog: GetDiamondDialog): String? = dialog.arguments?.getString("chatId")

        /** The close icon: closes the dialog. */
        @JvmStatic
        fun ٲ(dialog: GetDiamondDialog, v: View?) {
            dialog.dismissAllowingStateLoss()
        }

        /** Asks the chat page to show its input again (posted after "continue chat"). */
        @JvmStatic
        fun ى() {
            EventBus2.Holder.instance.post(ShowImInputEvent())
        }

        /** The main button: takes the diamonds when the chest is full, else goes back to the chat. */
        @JvmStatic
        fun onGetDiamondClick(dialog: GetDiamondDialog, v: View?) {
            // When isFastClick returns true the tap does nothing, so a quick second tap cannot
            // start a second request.
            if (!ClickUtils.isFastClick()) {
                // Only status 1 counts as claimable; any other status, and a null chest, takes the
                // continue-chat branch.
                if(dialog.data?.status == 1){
                    android.support.v4.media.u5d2.ו("social_msg_popup_click", "chat_depth_diamond_details")
                        .extra1(dialog.chatId)
                        .actionParam("get_diamonds")
                        .send()
                    // The success dialog, the event and the dismiss are all in the callback, so
                    // they happen only when the view model calls it back.
                    dialog.viewModel.getDiamond(dialog.chatId) {
                        GetDiamondSuccessDialog.show(dialog.chatId, dialog.data?.latestDiamond)
                        EventBus2.Holder.instance.post(DeepChatDiamondBoxGetSuccess(dialog.chatId))
                        // Cleared before dismissing, so onDestroyView does not also send the
                        // "exit" action.
                        dialog.logeExitEvent = false
                        dialog.dismissAllowingStateLoss()
                    }
                }else{
                    android.support.v4.media.u5d2.ו("social_msg_popup_click", "chat_depth_diamond_details")
                        .extra1(dialog.chatId)
                        .actionParam("continue_chat")
                        .send()
                    dialog.logeExitEvent = false
                    dialog.dismissAllowingStateLoss()
                    // The input event is posted 100 ms after the dismiss was requested, not at the
                    // same moment.
                    ThreadUtils.postDelayed({ ى() }, 100)

                }
            }
        }

        /**
         * Does nothing when there is no top activity, when it is finishing or when it is not a
         * FragmentActivity; any exception thrown while showing is swallowed.
         */
        fun show(chatId: String?, data: DiamondChest?){
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                if (activity != null && !activity.isFinishing && activity is FragmentActivity){
                    GetDiamondDialog().apply {
                        arguments = Bundle().apply {
                            putString("chatId", chatId)
                            putParcelable("data", data)
                        }
                    }.show(activity.supportFragmentManager, null)
                }
            }catch (e: Exception){

            }

        }
    }

    /**
     * Inflated on first access in onCreateView; the lazy keeps the same binding for this fragment
     * object.
     */
    private val binding by lazy {
        ٳ(this)
    }

    private val viewModel by viewModels<GetDiamondViewModel>()
    /**
     * May be null when no id was passed; it is forwarded as is to the view model and the events.
     */
    private val chatId by lazy {
        ي(this)
    }
    private val data by lazy {
        arguments?.getParcelable<DiamondChest>("data")
    }

    /**
     * True until the main button clears it, so any other way of closing counts as an exit.
     */
    private var logeExitEvent = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists by onViewCreated, so its window can be set up here.
        initWindow(dialog)
        initView()
        android.support.v4.media.u5d2.ו("social_msg_popup_show", "chat_depth_diamond_details")
            .extra1(chatId)
            .send()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(logeExitEvent){
            android.support.v4.media.u5d2.ו("social_msg_popup_click", "chat_depth_diamond_details")
                .extra1(chatId)
                .actionParam("exit")
                .send()
        }

    }
    private fun initWindow(dialog: Dialog?) {
        val window = dialog?.window
        // Back presses and outside touches cannot close the dialog; only the close icon and the
        // main button dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = window.attributes
            attributes.width =
                android.support.v4.media.u5d2.ב(48, ScreenUtils.getScreenWidth(context))
            // The height follows the content, while the width comes from the screen width.
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
            window.setGravity(Gravity.CENTER)
        }
    }

    private fun initView(){
        binding.run {
            ivTop.setImageResource(
                if(data?.status == 1) R.drawable.ic_dialog_diamond_box_open
                else R.drawable.ic_dialog_diamond_box_close
            )
            // When the value has a fraction, toInt drops it, so 12.7 shows as 12; a null value
            // shows an empty text.
            tvDiamond.text = data?.latestDiamond?.toInt()?.toString()?: ""
            tvDiamondTotal.isGone = data?.status == 1
            // The slash goes on the reading side: a total of 50 shows as "50/" in RTL and "/50"
            // otherwise.
            tvDiamondTotal.text = if(LanguageHelper.isRtl()) "${data?.totalDiamond?.toInt()?.toString() ?: ""}/" else "/${data?.totalDiamond?.toInt()?.toString() ?: ""}"
            tvUnclaimed.isGone = data?.status == 1
            // The progress fraction is scaled to a percentage and truncated, so 0.375 becomes 37;
            // a null chest gives 0.
            progressBar.progress = ((data?.getProgress() ?: 0.0f) * 100).toInt()
            tvDes.text = if(data?.status == 1) getString(R.string.chat_depth_chest_txt14)
            else {
                getString(R.string.chat_depth_chest_txt12, "${data?.totalDiamond?.toInt()?.toString() ?: ""}")
            }
            // When latestDiamond is null, an empty string is passed to the format instead of a
            // number.
            tvBtn.text = if(data?.status == 1) getString(R.string.chat_depth_chest_txt15, data?.latestDiamond?.toInt() ?: "")
            else getString(R.string.chat_depth_chest_txt9)
            ivClose.setOnClickListener { ٲ(this@GetDiamondDialog, it) }
            tvRule.setOnClickListener {
                if (!ClickUtils.isFastClick()) {
                    // Uses the child fragment manager, so the rule dialog belongs to this dialog.
                    GetDiamondRuleDialog.show(childFragmentManager)
                }
            }
            tvBtn.setOnClickListener { onGetDiamondClick(this@GetDiamondDialog, it) }
        }
    }
}
