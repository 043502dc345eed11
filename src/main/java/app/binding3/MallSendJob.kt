/*
 * Sends one mall item to another user as a suspending callable, in the same order as the purchase
 * job: loading on, request, report, loading off, then outcome handling. Each send report carries
 * the receiver id as the action param, with either the response code or "error" in extra.
 */
package app.binding3

import app.BaseApplication
import app.mall.api.MallApi
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.mall.MallViewModel

class MallSendJob(private val viewModel: MallViewModel, private val receiverUserId: String, private val productId: String) {
    suspend operator fun invoke() {
        viewModel.loading.postValue(true)
        val response = try {
            val service = TtRetrofitUtils.createService(MallApi::class.java)
            service.sendEquipment(hashMapOf(
                "receiveUserId" to receiverUserId,
                "productId" to productId
            ))
        } catch (e: Exception) {
            ReportBuilder().eventName("send_result")
                .itemId(productId)
                .actionParam(receiverUserId)
                .extra("error")
                .extra1(e.message)
                .refer("mall")
                .send()
            // Null makes the job stop after clearing loading, so a thrown call shows no toast and
            // no dialog.
            null
        }
        response?.let { r ->
            ReportBuilder().eventName("send_result")
                .itemId(productId)
                .actionParam(receiverUserId)
                .extra(r.code.toString())
                .extra1("${r.body}")
                .refer("mall")
                .send()
        }
        viewModel.loading.postValue(false)
        if (response == null) return
        // This check is separate from the success check, no other failure is toasted, and no bus
        // events are posted.
        if (response.code == 120022) {
            viewModel.showBalanceDialog.postValue(System.currentTimeMillis())
        }
        // The sent toast appears only when a success code comes with a body of exactly true.
        if (response.isSuccess() && response.body == true) {
            ToastHelper.showText(BaseApplication.application.getString(R.string.sent_succeed))
        }
    }
}
