package com.talbetix.soulu.common.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.databinding.BottomDialogThirdBindBinding
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.util.StringCryptoUtil
import app.util.UserInfoKVUtils

class ThirdBindGuideFragment : BaseBottomSheetDialogFragment() {

    var exitPage: String = "exit_page"

    /** Run when the sheet is dismissed, so the dialog queue can go on. */
    var callback: (() -> Any?)? = null

    /**
     * Inflated lazily on first access, so onCreateView and the listeners in initView share one
     * binding instance for the fragment's lifetime.
     */
    val binding by lazy { BottomDialogThirdBindBinding.inflate(layoutInflater) }

    override fun getTheme(): Int = R.style.base_dialog_anim_style

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Back press and outside taps cannot close the sheet; only the close icon and the OK text
        // dismiss it, so onDismiss always runs after one of them.
        dialog?.apply {
            setCancelable(false)
        }
        dialog?.setCanceledOnTouchOutside(false)

        // remember when the guide was last shown
        UserInfoKVUtils.userInfoKvNoClear.putLong2(System.currentTimeMillis(), "third_bind_last_show_time")
        StringCryptoUtil.logReport(
            "activity_popup_show",
            scene = "account_binding",
        )
    }

    private fun initView() {
        // The close icon (iv_close) leaves the guide; the OK text (tv_ok) opens the account binding.
        binding.logoView.setOnClickListener(ClickDispatcher(this, 10))

        binding.messageView.setOnClickListener(ClickDispatcher2(this, 8))

        // Restores a previously saved choice so the box shows checked on later displays.
        binding.iconView.isSelected =
            UserInfoKVUtils.userInfoKvNoClear.getBoolean("third_bind_not_ask_again")

        // Tapping the "don't show again" row toggles the checkbox icon; its selected state is the
        // "don't ask again" choice.
        binding.buttonContainer.setOnClickListener {
            binding.iconView.isSelected = !binding.iconView.isSelected
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a checked box is persisted; unchecking never writes false, so once saved the flag
        // stays true.
        if (binding.iconView.isSelected) {
            UserInfoKVUtils.userInfoKvNoClear.putBoolean("third_bind_not_ask_again", true)
        }
        StringCryptoUtil.logReport(
            "activity_popup_click",
            exitPage = exitPage,
            scene = "account_binding"
        )
        callback?.invoke()
    }
}
