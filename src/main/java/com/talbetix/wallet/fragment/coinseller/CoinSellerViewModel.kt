package com.talbetix.wallet.fragment.coinseller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.IPayApi
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import network.ServiceCreator
import session.UserSession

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

    override fun loadData(isPullLoad: Boolean, isPullUp: Boolean, page: Int, extData: Any?) {
        viewModelScope.launch {
            if (!dataLoaded) {
                val response = try {
                    ServiceCreator.create(IPayApi::class.java).getCountries() as ResponseEntity<List<String>>
                } catch (e: Exception) { null }
                if (response != null && response.isSuccess) {
                    dataLoaded = true
                    countries.value = response.body?.map { it.uppercase(Locale.getDefault()) } ?: arrayListOf()
                }
            }

            if (dataLoaded) {
                var selected = countryCode ?: UserSession.userInfo?.country?.uppercase(Locale.getDefault())
                if (countries.value?.contains(selected) != true) {
                    selected = countries.value?.getOrNull(0)
                }
                selectedCountry.value = selected
                val response = try {
                    ServiceCreator.create(IPayApi::class.java).getCoinSellerRecords(
                        page = page,
                        pageSize = 20,
                        country = selected
                    ) as ResponseEntity<CoinSellerModel>
                } catch (e: Exception) { null }
                updateList(response?.body?.records, isPullLoad)
            } else {
                updateList(null, isPullLoad)
            }
        }
    }
}
