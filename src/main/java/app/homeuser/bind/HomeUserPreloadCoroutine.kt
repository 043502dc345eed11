/*
 * Fetches the first page of the recommend stream with the current home filter and keeps a
 * successful response in a static HomeUserViewModel field; failures and exceptions are dropped
 * silently, leaving any earlier preload in place.
 */
package app.homeuser.bind

import app.content.api.ContentApi
import app.homefilter.HomeFilterLiveData
import app.network2.ApiProvider
import com.talbetix.soulu.home.homeuser.HomeUserViewModel

// Preloads the recommend list and keeps a successful response in HomeUserViewModel.
internal class HomeUserPreloadCoroutine {

    suspend fun run() {
        try {
            // Empty or null age bounds are passed as null rather than as empty strings.
            val ageMin = if (HomeFilterLiveData.ageMinLiveData.value.isNullOrEmpty()) null else HomeFilterLiveData.ageMinLiveData.value
            val ageMax = if (HomeFilterLiveData.ageMaxLiveData.value.isNullOrEmpty()) null else HomeFilterLiveData.ageMaxLiveData.value
            val filter = if (HomeFilterLiveData.isBeautySwitchOpen) "1" else null
            val result = ApiProvider.createService(ContentApi::class.java)
                .getRecommendStream("recommend", lastId = null, ageStart = ageMin, ageEnd = ageMax, isBeautiful = filter)

            if (result.isSuccess()) {
                HomeUserViewModel.preloadResponse = result
            }
        } catch (_: Exception) {
        }
    }
}
