/*
 * Creates a server order for a chosen special offer and then hands it to a payment path, reporting
 * an analytics event through the view model at each step. refreshing is posted true before the
 * createOrder call and false after it, whether the call returned or threw. On success with an
 * order id, one channel code starts the billing flow through PayServiceImpl, and any other opens
 * PayWebActivity with the returned payUrl after caching the OrderInit. On failure the server
 * message is reported and shown as a toast, and four result codes set loading to true.
 */
package app.wallet.recharge

import app.BaseApplication
import androidx.fragment.app.FragmentActivity
import com.talbetix.soulu.R
import com.talbetix.wallet.api.OrderInit
import com.talbetix.wallet.api.OrderInitResponse
import com.talbetix.wallet.viewmodel.SpecialOfferViewModel
import app.network2.ApiProvider
import app.pay.PayServiceImpl
import app.pay.model.SpecialOfferChannelInfoModel
import router.Router
import app.util.HTProtectHelper
import app.util.ToastHelper
import app.event.state.WalletService

class SpecialOfferBuyJob2(
    private val viewModel: SpecialOfferViewModel,
    private val orderInit: OrderInit,
    private val order: SpecialOfferChannelInfoModel,
    private val productId: String,
    private val secondaryId: String,
    private val activity: FragmentActivity,
) {
    suspend fun execute() {
        viewModel.refreshing.postValue(true)
        val result = try {
            ApiProvider.createService(WalletService::class.java).createOrder(orderInit)
        } catch (ex: Exception) {
            // A thrown exception shows the generic recharge failure toast and reports the
            // exception message, then yields null, so every result-dependent step below is
            // skipped.
            ToastHelper.showText(
                    BaseApplication.context.getString(R.string.fail_to_recharge_toast)
            )
            viewModel.reportEvent(
                    "init_order", productId,
                    order.payChannelCode.toString(), "fail", ex.message,
                    extra4 = order.childChannelCode.toString()
            )
            null
        }
        viewModel.refreshing.postValue(false)
        if (result != null && result.isSuccess) {
            // The body is cast to OrderInitResponse; a null orderId stops here with a debug toast,
            // and no payment is launched.
            val orderId = (result.body as OrderInitResponse).orderId
            if (orderId == null) {
                viewModel.reportEvent(
                        "init_order", productId,
                        order.payChannelCode.toString(), "fail", "orderId == null",
                        extra4 = order.childChannelCode.toString()
                )
                ToastHelper.showDebugToast()
                return
            }
            viewModel.reportEvent(
                    "init_order", productId,
                    order.payChannelCode.toString(), "success",
                    extra2 = orderId, extra4 = order.childChannelCode.toString()
            )
            // Only channel code "3" goes through launchBillingFlow. Any other code needs a
            // non-empty payUrl from the response.
            if (order.payChannelCode.toString() == "3") {
                // The billing path is keyed by secondaryId, while the web path uses productId;
                // this event records the canPurchase answer and the HTProtectHelper fingerprint
                // before launching.
                viewModel.reportEvent(
                        "before_launch_google", secondaryId,
                        order.payChannelCode.toString(), orderId,
                        PayServiceImpl.canPurchase(secondaryId).toString(),
                        HTProtectHelper.getFingerprint()
                )
                val launch = PayServiceImpl.launchBillingFlow(
                        activity, secondaryId, orderId, viewModel.referrer, HTProtectHelper.getFingerprint())
                viewModel.reportEvent(
                        "launch_google", secondaryId,
                        launch.toString(), orderId
                )
            } else {
                val body = result.body as OrderInitResponse
                // A missing or empty payUrl reports launch_web_failed and returns without caching
                // the order or navigating.
                if (body.payUrl.isNullOrEmpty()) {
                    viewModel.reportEvent(
                            "launch_web_failed", productId,
                            order.payChannelCode.toString(), orderId
                    )
                    return
                }
                viewModel.reportEvent(
                        "launch_web", productId,
                        order.payChannelCode.toString(), orderId,
                        extra4 = order.childChannelCode.toString()
                )
                // The OrderInit is cached under orderId before navigation, and PayWebActivity is
                // started for a result with request code 123.
                viewModel.orderCache.put(orderId, orderInit)
                Router.getInstance().build("/wallet_func/PayWebActivity")
                        .withString("pay_url", body.payUrl)
                        .withString("productId", productId)
                        .withString("orderId", orderId)
                        .withString("payChannelCode", order.payChannelCode.toString())
                        .navigation(activity, 123)
                // Uses value rather than postValue, so this line must run on the main thread, as
                // LiveData.setValue requires.
                viewModel.loading.value = true
            }
            return
        }
        // Reached for a null or unsuccessful result; a null result was already reported and
        // toasted in the catch block, so only a non-null one is reported here.
        if (result != null) {
            viewModel.reportEvent(
                    "init_order", productId,
                    order.payChannelCode.toString(), "fail", result.message,
                    extra4 = order.childChannelCode.toString()
            )
        }
        if (result != null && result.message != null) {
            ToastHelper.showText(result.message!!)
        }
        // Any of the codes 140063 to 140066 sets loading to true, the same flag set after opening
        // the web page.
        if (result != null && result.code == 140063
            || result?.code == 140064
            || result?.code == 140065
            || result?.code == 140066) {
            viewModel.loading.value = true
        }
    }
}
