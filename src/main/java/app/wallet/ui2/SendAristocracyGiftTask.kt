/*
 * Sends an aristocracy purchase as a gift by posting receiveUserId and purchaseId as a string map
 * to sendAristocrat, with isRefreshing set while the call runs. Code 120022 posts the current time
 * to levelIdEvent.
 */
package app.wallet.ui2

import app.BaseApplication
import app.event.state.WalletService
import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.wallet.aristocracy.AristocracyViewModel

internal class SendAristocracyGiftTask(private val viewModel: AristocracyViewModel,
                                       private val receiveUserId: String,
                                       private val purchaseId: String) {
    suspend fun run() {
        var response: ResponseEntity<Boolean>? = null
        viewModel.isRefreshing.postValue(true)
        try {
            response = TtRetrofitUtils.createService(WalletService::class.java).let {
                val param: HashMap<String, String> = hashMapOf(
                    "receiveUserId" to receiveUserId,
                    "purchaseId" to purchaseId,
                )
                it.sendAristocrat(param)
            }
        } catch (e: Exception) {
        }
        viewModel.isRefreshing.postValue(false)
        if (response?.code == 120022) {
            viewModel.levelIdEvent.postValue(System.currentTimeMillis())
        } else {
            // This also runs on success, so a successful send shows the server message and then
            // the send toast. A thrown request passes a null message.
            ToastHelper.showText(response?.message)
        }
        // Only a successful response shows the friend_list_send_toast string and refreshes account
        // info.
        if (response?.isSuccess == true) {
            ToastHelper.showText(BaseApplication.context.getString(R.string.friend_list_send_toast))
            UserInfoService.refreshAccountInfo()
        }
    }
}
