/*
 * Asks the wallet service for a suggested best pay channel and, when one comes back, shows
 * BestPayChannelDialog so the user can switch channel or continue. rechargeEnabledSource emits
 * true before the request and false after it, whether the request returned or threw. An exception,
 * a null body, a null channelInfo, an invalid UserState, a finishing activity or an error while
 * building or showing the dialog each call onContinueClick instead, so the caller's continue
 * action still runs without the dialog.
 */
package app.wallet.recharge

import app.pay.callback.PaymentAnalytics
import androidx.fragment.app.FragmentActivity
import com.talbetix.wallet.data.PayChannelV6Model
import com.talbetix.wallet.dialog.BestPayChannelDialog
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.tencent.mars.xlog.Log
import app.network2.ApiProvider
import app.pay.model.BestPayModel
import user.UserState
import app.event.state.WalletService

class WalletBestPayChannelJob(
    private val viewModel: WalletRechargeViewModel,
    private val payChannel: PayChannelV6Model,
    private val activity: FragmentActivity,
    private val onContinueClick: () -> Unit,
) {
    suspend fun execute() {
        viewModel.rechargeEnabledSource.emit(true)

        val result = try {
            ApiProvider.createService(WalletService::class.java)
                    .getBestCue(payChannel)
        } catch (ex: Exception) {
            Log.d("WalletRechargeViewModel", "getBestPayChannel exception," + ex.message)
            null
        }

        viewModel.rechargeEnabledSource.emit(false)

        // A null body, a finishing activity or a null channelInfo all skip the dialog; the error
        // log repeats the cast to print channelInfo.
        val bestPay = result?.body as BestPayModel?
        if (bestPay == null
            || activity.isFinishing
            || bestPay.channelInfo == null) {
            Log.e("WalletRechargeViewModel", "getBestPayChannel fail, ${result?.body}," +
                    "channelInfo=${(result?.body as BestPayModel?)?.channelInfo}")
            onContinueClick()
            return
        }
        Log.d("WalletRechargeViewModel", "checkBestPayChannel,showDialog")
        // withRefer combines the view model's refer and label with the response, and the result is
        // both shown in the dialog and sent with the tracking event.
        val channel = BestPayModel.withRefer(viewModel.refer, viewModel.label, bestPay)
        // Change is routed to viewModel.onChangePayChannel with this activity, while continue goes
        // to the caller's callback.
        val onChangeClick: () -> Unit = { viewModel.onChangePayChannel(activity) }
        if (!UserState.isValid()) {
            Log.e("CoinSellersHelper", "userState false")
            onContinueClick()
        } else if (activity.isFinishing) {
            Log.e("CoinSellersHelper", "showBestPayDialog,finishing")
            onContinueClick()
        } else {
            try {
                val builder = BestPayChannelDialog.Builder()
                builder.context = activity
                builder.bestPayModel = channel
                val changeClick: () -> Unit = { onChangeClick() }
                val continueClick: () -> Unit = { onContinueClick() }
                var dialog: BestPayChannelDialog? = null
                val context = builder.context
                if (context != null) {
                    dialog = BestPayChannelDialog(context, changeClick, continueClick)
                    dialog.setBuilder(builder)
                    // The dialog can be dismissed by back press or an outside touch.
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                }
                dialog?.show()
                // This event is tracked only after show() returns without throwing; any exception
                // in construction or show goes to the catch block and continues instead.
                PaymentAnalytics.trackEvent("recharge_guide_popup_show", "", channel)
            } catch (e: Exception) {
                Log.e("CoinSellersHelper", "showBestPayDialog,show dialog fail")
                onContinueClick()
            }
        }
    }
}
