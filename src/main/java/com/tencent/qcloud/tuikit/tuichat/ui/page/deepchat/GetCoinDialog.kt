/*
 * Shows a centered, non-cancelable reward dialog for a chat's coin box. show packs the chat id and
 * CoinBoxInfo into the fragment arguments, and lazy properties read them back once the view is
 * built. onViewCreated sizes the window, fills the texts from CoinBoxInfo, wires the three taps
 * and logs a show event. The continue button clears logeExitEvent before dismissing, so
 * onDestroyView logs an exit event only for the other ways out, and then posts ShowImInputEvent
 * 100 ms later. The rule link opens GetCoinRuleDialog as a child of this dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.SensorsLogUtils2
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ThreadUtils
import app.util.TimeUtils2
import app.util.UiUtils
import com.talbetix.soulu.common.data.CoinBoxInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGetCoinBinding
import com.tencent.qcloud.tuikit.tuichat.event.ShowImInputEvent
import app.image.EventBus2

class GetCoinDialog : AppCompatDialogFragment() {

    companion object {
        /** The dialog's binding (the body of its binding lazy). */
        @JvmStatic
        fun ٲ(dialog: GetCoinDialog): DialogGetCoinBinding = dialog.inflateBinding()

        /** The close icon: closes the dialog. */
        @JvmStatic
        fun ٮ(dialog: GetCoinDialog, v: View) {
            dialog.onCloseClick(v)
        }

        /** Asks the chat page to show its input again (posted after "continue chat"). */
        @JvmStatic
        fun ي() {
            EventBus2.Holder.instance.post(ShowImInputEvent())
        }

        /**
         * Returns false instead of throwing when the transaction fails, for example when
         * FragmentManager rejects a commit after its state is saved, so the caller can tell
         * whether the dialog appeared.
         */
        fun show(manager: FragmentManager, chatId: String?, coinBoxInfo: CoinBoxInfo?): Boolean {
            return try {
                val dialog = GetCoinDialog()
                val bundle = Bundle().apply {
                    putString("chatId", chatId)
                    putParcelable("data", coinBoxInfo)
                }
                dialog.arguments = bundle
                dialog.show(manager, null)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Inflated on first use, which is in onCreateView; every later access returns the same views,
     * so initView and the listeners act on the layout being shown.
     */
    private val binding: DialogGetCoinBinding by lazy {
        inflateBinding()
    }
    private val chatId: String? by lazy {
        readChatId()
    }
    /**
     * Null when there are no arguments or no "data" entry; initView then shows empty texts and
     * hides the next-round line.
     */
    private val coinBoxInfo: CoinBoxInfo? by lazy {
        readCoinBoxInfo()
    }

    /**
     * Stays true unless the continue button is pressed, so onDestroyView logs "exit" for the close
     * icon and for any other teardown of the view.
     */
    private var logeExitEvent = true

    private fun inflateBinding(): DialogGetCoinBinding {
        return DialogGetCoinBinding.inflate(layoutInflater)
    }

    private fun readChatId(): String? {
        return arguments?.getString("chatId")
    }

    private fun readCoinBoxInfo(): CoinBoxInfo? {
        return arguments?.getParcelable("data") ?: null
    }

    private fun initView() {
        binding.run {
            // A null awardCoins leaves tvCoin empty and passes "" to the format strings below.
            tvCoin.text = coinBoxInfo?.awardCoins?.toString()
            tvCoinsDes.text = getString(R.string.chat_depth_chest_txt6, coinBoxInfo?.awardCoins?.toString() ?: "")
            // Only the coin amount is wrapped in a color tag that Html.fromHtml renders: with
            // nextRound 3 and nextCoins 50 the arguments are "3" and <font
            // color="#FF6115">50</font>.
            tvNextDep.text = Html.fromHtml(
                getString(R.string.chat_depth_chest_txt7,
                    coinBoxInfo?.nextRound?.toString() ?: "",
                    "<font color=\"#FF6115\">${coinBoxInfo?.nextCoins?.toString() ?: ""}</font>"))
            // The line is shown only when both next values exist, so the text built with empty
            // arguments above is never visible.
            tvNextDep.visibility = if (coinBoxInfo?.nextRound != null && coinBoxInfo?.nextCoins != null) View.VISIBLE else View.GONE
            tvCurrentDep.text = getString(R.string.chat_depth_chest_txt8, "${coinBoxInfo?.awardRound ?: ""}")
        }
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.tvRule.setOnClickListener {
            onRuleClick(it)
        }
        binding.tvBtn.setOnClickListener {
            onGetCoinClick(it)
        }

    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onRuleClick(v: View) {
        // A tap that TimeUtils2.isClickTooFast() reports as too fast is dropped, so a double tap
        // cannot stack two rule dialogs.
        if (TimeUtils2.isClickTooFast()) {
            return
        }
        // Using childFragmentManager ties the rule dialog to this one, so it is destroyed along
        // with it.
        GetCoinRuleDialog.show(childFragmentManager)
    }

    fun onGetCoinClick(v: View) {
        if (TimeUtils2.isClickTooFast()) {
            return
        }
        // Cleared before dismissing because dismissal leads to onDestroyView, which would
        // otherwise log an exit event for this path too.
        logeExitEvent = false
        SensorsLogUtils2
            .newEvent("social_msg_popup_click", "chat_depth_get_coin")
            .extra1(chatId)
            .actionParam("continue_chat")
            .send()
        dismissAllowingStateLoss()

        // The input event goes out 100 ms after the dismissal is issued, through showImInputEvent
        // and ي.
        ThreadUtils.postDelayed({
            showImInputEvent()
        }, 100L)

    }

    private fun showImInputEvent() {
        ي()
    }

    /**
     * Called from onViewCreated, once the dialog and its window exist; the transparent background
     * leaves only the layout visible, and the width comes from SensorsLogUtils2.insetWidth with 48
     * and the screen width.
     */
    private fun initWindow(dialog: Dialog?) {
        dialog?.run {
            val lp = window
            // Back presses and outside touches do not cancel it, so the close icon and the
            // continue button are the only ways out from the UI.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            lp?.run {
                lp.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = lp.attributes
                params.width = SensorsLogUtils2.insetWidth(48, UiUtils.getScreenWidth(this@GetCoinDialog.context))
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.attributes = params
                lp.setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This also runs when the view is torn down without any tap, such as on a configuration
        // change, and logs exit then too.
        if (logeExitEvent) {
            SensorsLogUtils2
                .newEvent("social_msg_popup_click", "chat_depth_get_coin")
                .extra1(chatId)
                .actionParam("exit")
                .send()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initWindow needs the dialog, which exists by now; initView runs after it and uses the
        // binding already inflated in onCreateView.
        initWindow(dialog)
        initView()
        SensorsLogUtils2
            .newEvent("social_msg_popup_show", "chat_depth_get_coin")
            .extra1(chatId)
            .send()
    }

}
