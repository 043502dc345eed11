/*
 * Loads the coin-seller filters for the model's coin type and publishes them: loadState moves to
 * loading, then to success when the coin and channel lists are set and paging is refreshed, or to
 * error on a thrown request, a failed response, a null body or any exception while reading it.
 */
package app.wallet.recharge

import com.talbetix.wallet.data.CoinSellerFiltersModel
import com.talbetix.wallet.viewmodel.CoinSellersViewModel
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.event.state.WalletService
import app.network2.ApiProvider
import kotlinx.coroutines.CoroutineScope

class FetchFiltersCoroutine(private val model: CoinSellersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadState = model.loadState
        loadState.value = LoadingCallback::class.java

        val response = try {
            val walletService = ApiProvider.createService(WalletService::class.java)
            val coinType = model.coinType ?: ""
            walletService.getCoinSellerFilters(coinType)
        } catch (e: Exception) {
            null
        }

        try {
            if (response != null && response.isSuccess) {
                val body = response.body
                if (body != null) {
                    // A null coin list becomes empty, and the channel list on the next line
                    // likewise.
                    model.sellersState.value = (body as CoinSellerFiltersModel).coins.orEmpty()
                    model.filterState.value = (response.body as CoinSellerFiltersModel).channels.orEmpty()
                    // Success is set before paging is refreshed, so the page state changes first.
                    loadState.value = SuccessCallback::class.java
                    model.refreshPagingData()
                } else {
                    loadState.value = ErrorCallback::class.java
                }
            } else {
                loadState.value = ErrorCallback::class.java
            }
        } catch (e: Exception) {
            // A cast or other exception while applying the body also shows the error state.
            loadState.value = ErrorCallback::class.java
        }
    }
}
