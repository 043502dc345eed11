/*
 * Runs one of three deferred callbacks, chosen by kind, casting first and second to the types that
 * branch needs. Kind 0 finishes a badge equip or unequip request on a UserBadgeDialogFragment.
 * Kind 1 handles a chosen recharge product in CoinsFragment: it either reports and buys directly
 * or shows a limited-time first-recharge dialog, then marks which coin item was last purchased.
 * Any other kind reacts to joining a group from ItemProfileViewModel. Callers must pass the
 * arguments in the order each branch casts them, or a ClassCastException is thrown.
 */
package app.delegate

import android.os.Bundle
import android.text.TextUtils
import app.binding2.FirstRechargeClickAction
import config.RechargeTimeManager
import app.event5.MicStateEvent
import app.event5.VoteEvent
import app.homeuser.bind.CallbackAction
import app.image.EventBus2
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserBadge
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.badges.UserBadgeDialogFragment
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment

/**
 * The meaning of first and second depends on kind: kind 0 takes (dialog, badge), kind 1 takes
 * (product, fragment) and every other kind takes (view model, nullable group id).
 */
class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Every branch only has side effects, and Unit is returned so the class fits the () -> Any?
     * function type.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dialog = first as UserBadgeDialogFragment
                val item = second as UserBadge
                TraceLog.beginTrace("initView\$lambda\$7\$lambda\$6\$lambda\$4", "com/talbetix/soulu/user/badges/UserBadgeDialogFragment")
                // Clearing isLoaded and stopping the button spinner first lets the dialog accept
                // another tap if it stays open.
                dialog.isLoaded = false
                dialog.binding.button.setLoading(false)
                // Only equipStatus 2 gives the equipped toast; any other value, including 0 or 1,
                // shows the unequipped one.
                if (item.equipStatus != 2) {
                    ToastHelper.showStringResToast(R.string.toast_unequipped)
                } else {
                    ToastHelper.showStringResToast(R.string.toast_equipped)
                }
                EventBus2.Holder.instance.post(MicStateEvent())
                dialog.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$7\$lambda\$6\$lambda\$4", "com/talbetix/soulu/user/badges/UserBadgeDialogFragment")
            }
            1 -> {
                val bestDoubleRechargeData = first as CoinListResponse
                val fragment = second as CoinsFragment
                val coinListAdapter = fragment.coinListAdapter
                val referSec = fragment.referSec
                val isNewPackage = bestDoubleRechargeData.isNewPackage()
                // The direct purchase path runs when the product is not a new package, or when
                // RechargeTimeManager allows neither showing nor loading; for example,
                // isNewPackage true with canShow false and isCanLoading false still buys directly,
                // while canShow true opens the dialog instead.
                if (!isNewPackage || (!RechargeTimeManager.canShow() && !RechargeTimeManager.isCanLoading())) {
                    // Without a pay channel nothing is reported or bought, but the coin list below
                    // is still refreshed.
                    if (fragment.payChannel != null) {
                        val model = fragment.walletViewModel
                        val productId = bestDoubleRechargeData.productId
                        val payChannel = fragment.payChannel
                        val payChannelCode = payChannel?.payChannelCode
                        val clickButtonSection = referSec.value
                        val channelCode = fragment.payChannel
                        // If childChannelCode is null, toString() gives the text "null", which is
                        // what gets reported.
                        val payChannelName = channelCode?.childChannelCode.toString()
                        // The selection is reported before buy is called, so the event is sent
                        // even if the purchase fails.
                        model.reportEvent("product_select", productId, payChannelCode, null, null, clickButtonSection, null, payChannelName)
                        fragment.walletViewModel.buy(bestDoubleRechargeData, fragment.payChannel!!, fragment.getActivity())
                    }
                } else {
                    // The "newpack" tag lookup keeps a second first-recharge dialog from stacking
                    // on one already shown; a detached fragment (null activity) skips the dialog.
                    if (fragment.getActivity()?.supportFragmentManager?.findFragmentByTag("newpack") == null) {
                        // A missing refer is sent to the dialog as "other".
                        val refer = fragment.refer ?: "other"
                        val dialog = LimitedTimeFirstRechargeDialogFragment()
                        dialog.arguments = Bundle().apply {
                            putParcelable("param2", bestDoubleRechargeData)
                            putString("refer", refer)
                            putString("referSec", referSec.value)
                            putBoolean("isFrist", false)
                        }
                        fragment.activity?.supportFragmentManager?.let { fm ->
                            dialog.onCreateCallback = { CallbackAction(1, fragment, bestDoubleRechargeData).invoke() }
                            dialog.setClickCallback(FirstRechargeClickAction(fragment, bestDoubleRechargeData))
                            dialog.show(fm, "newpack")
                        }
                    }
                }
                // This runs on both paths: each coin bean whose productId equals the chosen
                // product gets isLastPurchase 1 and all others 0; with products "a", "b", "c" and
                // "b" chosen, the flags become 0, 1, 0.
                val list = fragment.walletViewModel.coinListData.value
                if (list != null) for (coinBean in list) {
                    coinBean.isLastPurchase = if (TextUtils.equals(bestDoubleRechargeData.productId, coinBean.productId)) 1 else 0
                }
                coinListAdapter.submitList(list)
                // The beans were edited in place, so notifyDataSetChanged rebinds every row to
                // show the new flags.
                coinListAdapter.notifyDataSetChanged()
            }
            else -> {
                val viewModel = first as ItemProfileViewModel
                val groupId = second as Long?
                viewModel.errorLiveData.postValue(true)
                viewModel.loadingLiveData.postValue(true)
                ToastHelper.showStringResToast(R.string.pop_welcome_member)
                EventBus2.Holder.instance.post(VoteEvent())
                // A null groupId is sent as the itemId text "null".
                ReportBuilder().eventName("join_room").itemId(groupId.toString()).send()
            }
        }
        return Unit
    }
}
