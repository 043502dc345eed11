/*
 * Loads one page of coin sellers for a chosen country. The view model's loading flag gates the
 * country list fetch. The fetch runs only while the flag is false, and the flag becomes true only
 * after a successful fetch. After that, a country is picked, stored in selectedCurrency, and the
 * page's records are posted.
 */
package wallet.coinseller

import app.event.state.WalletService
import app.network2.ApiProvider
import app.session.UserInfoService
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.wallet.fragment.coinseller.CoinSellerModel
import com.talbetix.wallet.model.CoinSellerViewModel
import java.util.Locale

/**
 * Loads the channel list once, picks the user's country (or the first channel)
 * and then loads that page of coin sellers.
 */
suspend fun loadData(model: CoinSellerViewModel, page: Int, refresh: Boolean) {
    val channelListLiveData = model.currencies
    // Once loading is true, later calls skip the fetch and reuse the stored currencies list.
    if (!model.loading) {
        val responseEntity = try {
            val service = ApiProvider.createService(WalletService::class.java)
            service.getAreaCountryList() as ResponseEntity<*>
        } catch (e: Exception) {
            null
        }
        if (responseEntity != null && responseEntity.isSuccess()) {
            model.loading = true
            @Suppress("UNCHECKED_CAST")
            val source = responseEntity.body as List<String>?
            channelListLiveData.value = if (source != null) {
                // Uppercasing with Locale.ROOT matches the user's country, which is uppercased the
                // same way, so "us" and "US" compare equal whatever the device locale.
                source.map { it.uppercase(Locale.ROOT) }
            } else {
                ArrayList()
            }
        }
    }

    // loading is still false here only when the country fetch failed or threw, so null records are
    // posted and nothing more is loaded.
    if (!model.loading) {
        model.postData(null, refresh)
        return
    }

    var selChannel = UserInfoService.getUserInfo()?.country?.uppercase(Locale.ROOT)

    val channels = channelListLiveData.value
    // A null user country also fails contains. For example, "DE" against ["US","BR"] falls back to
    // "US", and an empty list yields null, which is still sent.
    if (channels == null || !channels.contains(selChannel)) {
        selChannel = channelListLiveData.value?.getOrNull(0)
    }

    model.selectedCurrency.value = selChannel
    val response = try {
        val service = ApiProvider.createService(WalletService::class.java)
        // Requests a page of 20 sellers.
        service.getCoinSellerPageByCountry(page, 20, selChannel) as ResponseEntity<*>
    } catch (e: Exception) {
        null
    }

    // A null response or null body posts null records.
    val recordList = (response?.body as CoinSellerModel?)?.records
    model.postData(recordList, refresh)
}
