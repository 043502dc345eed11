/*
 * Buys the aristocracy item for the current user through the wallet service's openAristocrat call,
 * with isRefreshing set to true while the request runs. A true body posts the loading state,
 * reloads the list with LoadAristocracyListTask in the view model's scope and refreshes account
 * and user info. Code 120022 posts the current time to levelIdEvent. Any other result shows the
 * server message if there is one.
 */
package app.wallet.ui2

import androidx.lifecycle.viewModelScope
import app.emptystate.LoadingCallback
import app.event.state.AristocratOpen
import app.event.state.WalletService
import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.aristocracy.AristocracyViewModel
import kotlinx.coroutines.launch

internal class BuyAristocracyTask(
    private val viewModel: AristocracyViewModel,
    private val item: AristocracyListItem
) {
    suspend fun run() {
        var response: ResponseEntity<Boolean>? = null
        viewModel.isRefreshing.postValue(true)
        try {
            response = TtRetrofitUtils.createService(WalletService::class.java)
                .openAristocrat(AristocratOpen(item.productId, item.discountTag))
        } catch (e: Exception) {
        }
        viewModel.isRefreshing.postValue(false)
        // If the request throws, response stays null, so this goes to the last branch, which shows
        // no toast.
        if (response?.body == true) {
            viewModel.loadState.postValue(LoadingCallback::class.java)
            viewModel.viewModelScope.launch {
                LoadAristocracyListTask(viewModel).run()
            }
            UserInfoService.refreshAccountInfo()
            UserInfoService.refresh()
        } else if (response?.code == 120022) {
            viewModel.levelIdEvent.postValue(System.currentTimeMillis())
        } else {
            response?.message?.let { ToastHelper.showText(it) }
        }
    }
}
