package com.talbetix.wallet.fragment.coinseller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.state.WalletService
import app.network2.ApiProvider
import app.session.UserInfoService
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * ViewModel for managing coin seller data
 * Handles loading country list and seller records with pagination
 */
class CoinSellerViewModel : SweetBaseViewModel() {

    /** Available countries list */
    val countries = MutableLiveData<List<String>>()

    /** Currently selected country (uppercase) */
    val selectedCountry = MutableLiveData<String?>(null)

    /** Preferred country code, tried before the user's own country */
    var countryCode: String? = null

    /** Whether country list has been loaded */
    private var dataLoaded = false

    override fun loadData(page: Int, extData: Any?, isPullLoad: Boolean) {
        viewModelScope.launch {
            if (!dataLoaded) {
                val response = try {
                    ApiProvider.createService(WalletService::class.java).getAreaCountryList()
                } catch (e: Exception) { null }
                if (response != null && response.isSuccess) {
                    dataLoaded = true
                    countries.value = response.body?.map { it.uppercase(Locale.ROOT) } ?: arrayListOf()
                }
            }

            if (dataLoaded) {
                var selected = countryCode ?: UserInfoService.getUserInfo()?.country?.uppercase(Locale.ROOT)
                if (countries.value?.contains(selected) != true) {
                    selected = countries.value?.getOrNull(0)
                }
                selectedCountry.value = selected
                val response = try {
                    ApiProvider.createService(WalletService::class.java).getCoinSellerPageByCountry(
                        pageIndex = page,
                        pageSize = 20,
                        country = selected
                    )
                } catch (e: Exception) { null }
                postData(response?.body?.records, isPullLoad)
            } else {
                postData(null, isPullLoad)
            }
        }
    }
}
