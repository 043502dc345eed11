/*
 * Runs one purchase request as a suspending callable in a fixed order: the loading flag is set,
 * the service call is made, the outcome is reported, the flag is cleared, and only then is the
 * result turned into bus events, a toast or the balance dialog. A thrown call is reported as an
 * error and ends the job once loading is cleared, with no event posted.
 */
package app.binding3

import app.BaseApplication
import app.event5.GroupEvent
import app.event5.NetworkEvent2
import app.event5.ShareLinkEvent
import app.image.EventBus2
import app.mall.api.MallApi
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.mall.MallViewModel

/**
 * Buys one mall item for the given details and reports the outcome, posting loading state and
 * events to the view model and main bus. The room theme reports and events fire only when
 * details.isCydeLia is true.
 */
class MallPurchaseJob(private val viewModel: MallViewModel, private val details: MallDetails) {
    suspend operator fun invoke() {
        viewModel.loading.postValue(true)
        val response = try {
            val service = TtRetrofitUtils.createService(MallApi::class.java)
            // A missing room id leaves the key out of the body.
            service.buyEquipment(buildMap {
                put("productId", details.purchaseId)
                details.roomId?.let { put("roomSystemId", it) }
            })
        } catch (e: Exception) {
            // A thrown call is reported with "error" as the action param and the exception message
            // as extra, in place of a server code.
            ReportBuilder().eventName("purchase_dialog_purchase_result")
                .itemId(details.purchaseId)
                .actionParam("error")
                .extra(e.message)
                .refer("mall")
                .send()
            if (details.isCydeLia) {
                // A thrown call counts as an unsuccessful theme purchase, the same "0" a
                // non-success response sends below.
                ReportBuilder().eventName("theme_popularpurchase")
                    .itemId(details.purchaseId)
                    .extra1(details.roomId)
                    .extra2("0")
                    .send()
            }
            // Null lets the later steps skip the response report and the outcome handling.
            null
        }
        response?.let { r ->
            ReportBuilder().eventName("purchase_dialog_purchase_result")
                .itemId(details.purchaseId)
                .actionParam(r.code.toString())
                .extra("${r.body}")
                .refer("mall")
                .send()
            if (details.isCydeLia) {
                ReportBuilder().eventName("theme_popularpurchase")
                    .itemId(details.purchaseId)
                    .extra1(details.roomId)
                    .extra2(if (r.isSuccess()) "1" else "0")
                    .send()
            }
        }
        // Cleared before the early return, so a thrown call still takes the loading state down.
        viewModel.loading.postValue(false)
        if (response == null) return
        val bus = EventBus2.Holder.instance
        // Success needs both isSuccess() and a body equal to true, so a success code with a false
        // or null body posts false and falls through to the branches below.
        bus.post(NetworkEvent2(response.isSuccess() && response.body == true))
        if (response.isSuccess() && response.body == true) {
            ToastHelper.showText(BaseApplication.application.getString(R.string.success_purchase))
            if (details.isCydeLia) {
                bus.post(ShareLinkEvent())
            }
        } else if (response.code == 120022) {
            if (details.isCydeLia) bus.post(GroupEvent())
            // The current time is the posted value, so each 120022 response posts its own stamp.
            viewModel.showBalanceDialog.postValue(System.currentTimeMillis())
        } else {
            ToastHelper.showError(response.message)
        }
    }
}
