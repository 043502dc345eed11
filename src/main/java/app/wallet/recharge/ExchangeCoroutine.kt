/*
 * Loads the exchange info, turns it into up to four exchange tiers, stores them in exchangeList
 * and posts the info to the view model; nothing is posted on failure, a null body or a zero rate.
 */
package app.wallet.recharge

import com.talbetix.wallet.data.ExchangeInfo
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.viewmodel.ExchangeViewModel
import app.event.state.DiamondExchangeApi
import app.network2.ApiProvider
import kotlinx.coroutines.CoroutineScope

class ExchangeCoroutine(private val model: ExchangeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            val api = ApiProvider.createService(DiamondExchangeApi::class.java)
            api.fetchExchangeInfo()
        } catch (e: Exception) {
            null
        }
        // Ends the loading; posted before the response is checked, so it also fires on failure.
        model.successEvent.postValue(true)
        if (response != null && response.isSuccess) {
            try {
                val body = response.body
                if (body != null) {
                    // A body of another type throws ClassCastException here, which the catch below
                    // prints.
                    val exchangeInfo = body as ExchangeInfo

                    // Both rates must be non-zero, since rateDiamonds is used as a divisor below;
                    // otherwise no tiers are built and nothing is posted.
                    if (exchangeInfo.rateCoins != 0L && exchangeInfo.rateDiamonds != 0L) {
                        // Each tier's diamond amount is rounded down to a multiple of
                        // rateDiamonds: gear1 250 with rateDiamonds 100 gives 250 - 50 = 200.
                        val items = arrayListOf(
                            ExchangeItem(1,
                                ExchangeViewModel.convertAmount(model, exchangeInfo.gear1, exchangeInfo.rateDiamonds, exchangeInfo.rateCoins),
                                exchangeInfo.gear1 - exchangeInfo.gear1 % exchangeInfo.rateDiamonds),
                            ExchangeItem(2,
                                ExchangeViewModel.convertAmount(model, exchangeInfo.gear2, exchangeInfo.rateDiamonds, exchangeInfo.rateCoins),
                                exchangeInfo.gear2 - exchangeInfo.gear2 % exchangeInfo.rateDiamonds),
                            ExchangeItem(3,
                                ExchangeViewModel.convertAmount(model, exchangeInfo.gear3, exchangeInfo.rateDiamonds, exchangeInfo.rateCoins),
                                exchangeInfo.gear3 - exchangeInfo.gear3 % exchangeInfo.rateDiamonds)
                        )

                        // A balance above 100 adds a fourth tier for the whole balance; toLong
                        // truncates, so 350.7 with rateDiamonds 100 gives 350 - 50 = 300.
                        if (exchangeInfo.diamondsBalance > 100.0) {
                            val gear5 = exchangeInfo.diamondsBalance.toLong()
                            items.add(ExchangeItem(4,
                                ExchangeViewModel.convertAmount(model, gear5, exchangeInfo.rateDiamonds, exchangeInfo.rateCoins),
                                gear5 - gear5 % exchangeInfo.rateDiamonds))
                        }

                        exchangeInfo.exchangeList = items
                        model.exchangeInfo.postValue(exchangeInfo)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
