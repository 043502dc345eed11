/*
 * Sends one diamonds-to-coins exchange request built from the rates in info and the amounts in
 * item, then posts dismissEvent false and the response to the view model; the response is null
 * when building the service or the request threw.
 */
package app.wallet.recharge

import com.talbetix.wallet.data.ExchangeInfo
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.viewmodel.ExchangeDialogViewModel
import app.event.state.DiamondExchangeApi
import app.network2.ApiProvider
import kotlinx.coroutines.CoroutineScope

class DiamondExchangeCoinsCoroutine(
    private val info: ExchangeInfo,
    private val item: ExchangeItem,
    private val model: ExchangeDialogViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api: DiamondExchangeApi
        val response = try {
            val params = HashMap<String, Long>().apply {
                put("rateDiamonds", info.rateDiamonds)
                put("rateCoins", info.rateCoins)
                put("exchangeDiamonds", item.diamondNum)
                put("expectCoins", item.coinNum)
            }

            api = ApiProvider.createService(DiamondExchangeApi::class.java)
            api.exchangeDiamonds(params)
        } catch (e: Exception) {
            null
        }
        model.dismissEvent.postValue(false)
        // postValue delivers on the main thread, so observers see the result even though this runs
        // in a coroutine.
        model.resultLiveData.postValue(response)
    }
}
