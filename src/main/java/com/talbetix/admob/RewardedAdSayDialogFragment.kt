/*
 * Shows the rewarded ad offer when coins run short, laying out its views from the AdCoin permit
 * value in the arguments. The watch button hands the activity to the routed RewardedAsService to
 * show the ad, and onDestroy asks the same service to stop it. A give-up button is offered only
 * when the activity-scoped DailyTaskBridgeViewModel reports ready. Show, click and exit events are
 * reported through StringCryptoUtil.
 */
package com.talbetix.admob

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.BaseApplication
import app.util.StringCryptoUtil
import com.talbetix.admob.bean.AdCoin
import com.talbetix.admob.databinding.LayoutAdmobSayDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.base.BaseRewardedDialogFragment
import com.talbetix.soulu.common.viewmodel.DailyTaskBridgeViewModel
import router.Router
import app.freegift.onGiveUpClick

class RewardedAdSayDialogFragment: BaseRewardedDialogFragment() {
    private val binding by lazy { LayoutAdmobSayDialogBinding.inflate(layoutInflater) }
    private val scene: String? by lazy { arguments?.getString("scene") }
    private val adCoin: AdCoin? by lazy { arguments?.getSerializable("ad_coin") as? AdCoin }
    val source: String? by lazy { arguments?.getString("source") }
    /**
     * Looked up once through the router. If no service is registered this stays null, and both the
     * ad button and onDestroy then skip the call.
     */
    private val rewardedService: RewardedAsService? by lazy {
        Router.getInstance().getService(RewardedAsService::class.java) as? RewardedAsService
    }
    /**
     * Scoped to the host activity, so the state read here is the same one the activity and its
     * other fragments see.
     */
    val viewModel: DailyTaskBridgeViewModel by activityViewModels()

    override fun getTheme(): Int = R.style.dialog_ad_style

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(false)

        StringCryptoUtil.report("recharge_insuf_popup_show", source = source)

        // Checked once when the view is made, so a later change to isReady does not show the
        // button.
        if (viewModel.isReady) {
            binding.confirmText.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    StringCryptoUtil.report("recharge_insuf_popup_click", source = source, position = "main_content")
                    // The give-up goes to the screen that asked, through the shared view model; the
                    // dialog is left open.
                    viewModel.onGiveUpClick()
                }
            }
        }

        // A permit of 1 shows the coin offer with its icon, avatar, name and close views. A permit
        // of 2 swaps in the recharge title and hides those views. Any other value, or no AdCoin,
        // hides the button so no ad can be started from here.
        if (adCoin?.permit == 1 || adCoin?.permit == 2) {
            if (adCoin?.permit == 1) {
                binding.titleText.text = BaseApplication.context.getString(R.string.Admob_text9)
                binding.iconImage.visibility = View.VISIBLE
                binding.nameText.visibility = View.VISIBLE
                binding.avatarImage.visibility = View.VISIBLE
                binding.closeImage.visibility = View.VISIBLE
                binding.nameText.text = adCoin?.coin
                binding.buttonLayout.visibility = View.VISIBLE
            }else {
                binding.titleText.text = BaseApplication.context.getString(R.string.me_coins_recharge4)
                binding.iconImage.visibility = View.GONE
                binding.nameText.visibility = View.GONE
                binding.avatarImage.visibility = View.GONE
                binding.closeImage.visibility = View.GONE
                binding.buttonLayout.visibility = View.VISIBLE
            }
            binding.buttonLayout.setOnClickListener {
                // The source from the arguments is handed on to the service, so the ad shown is
                // tied to the same entry point as the reported events.
                rewardedService?.showRewardedAd(requireActivity(), false, source)

            }
        }else {
            binding.buttonLayout.visibility = View.GONE
            binding.iconImage.visibility = View.GONE
        }

        // dismiss() does not run onCancel, so closing through this text sends no exit_page event.
        binding.messageText.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onDestroy() {
        super.onDestroy()
        // Runs whether the dialog was cancelled, dismissed or torn down with its activity, so any
        // pending rewarded show is stopped in every case.
        rewardedService?.stopRewardedShow()
    }

    /**
     * Outside taps are disabled in onViewCreated, so only back press leads here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        StringCryptoUtil.report("recharge_insuf_popup_click", source = source, position = "exit_page")
    }
}
