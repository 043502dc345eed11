/*
 * Shows the registration bonus dialog. When its view is created it reports a show event and puts
 * the bonus coin count from its arguments into the agree text; when the dialog is cancelled it
 * reports an exit event. Arguments are read lazily from the fragment's bundle, so they must be set
 * before the view is created. Tapping the title runs launchOnTestBuild, which on test builds
 * records a recharge page hit through ChangeApiReporter.
 */
package com.talbetix.admob

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.AppConfig
import app.util.StringCryptoUtil
import com.talbetix.admob.databinding.LayoutRegisterAdmobDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 新用户广告提示
 */
class RegisterRewardedAdDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Takes the fragment rather than a context so it can read the host's package name. The
         * coroutine is started in GlobalScope on the main thread, so it is not cancelled when the
         * dialog goes away.
         */
        fun launchOnTestBuild(fragment: RegisterRewardedAdDialogFragment) {
            val packageName = fragment.activity?.applicationInfo?.packageName
            // A package name containing "test" counts as a test build even when
            // AppConfig.isTest is false; a null activity falls back to that flag alone.
            val isTest = packageName?.contains("test") == true || AppConfig.isTest
            if (isTest) {
                GlobalScope.launch(Dispatchers.Main) {
                    ChangeApiReporter.recordAndMaybeFlush(ChangeApiReporter.Pages.RECHARGE)
                }
            }
        }
    }
    private val binding: LayoutRegisterAdmobDialogBinding by lazy { LayoutRegisterAdmobDialogBinding.inflate(layoutInflater) }
    private val scene: String? by lazy { arguments?.getString("scene") }
    /**
     * Bundle.getLong gives 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val bonusCoins: Long? by lazy { arguments?.getLong("bonus_coins") }
    val source: String? by lazy { arguments?.getString("source") }
    /** Where the recharge offer was opened from, reported and passed on to the coin list. */
    val extra: String? by lazy { arguments?.getString("refer2") }

    /**
     * Runs on back press and, because of the outside-touch setting in onViewCreated, on a tap
     * outside the dialog; a plain dismiss() does not call onCancel, so no exit_page event is sent
     * then.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        StringCryptoUtil.report("recharge_insuf_popup_click", source = source, position = "exit_page", refer = "GetRegBonus2Ads")

    }

    override fun getTheme(): Int = R.style.dialog_ad_style

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(true)
        StringCryptoUtil.report("recharge_insuf_popup_show", source = source, refer = "GetRegBonus2Ads")
        binding.titleText.setOnClickListener {
            launchOnTestBuild(this)
        }

        // With a bundle holding 500 the text reads "500"; with no arguments bonusCoins is null and
        // the text reads "0".
        binding.agreeText.text = bonusCoins?.toString() ?: "0"
        binding.contentLayout.setOnClickListener {

        }
    }
}
