/*
 * Fetches recommended channels, keeps styles 1 and 2, stores them as JSON under a per-language
 * key, then posts them to the home channel LiveData unless its value already serializes to the
 * same JSON; exceptions or failed responses change nothing.
 */
package app.homeuser.bind

import app.content.api.ContentApi
import app.network2.ApiProvider
import app.util.LanguageHelper
import com.talbetix.soulu.home.homeuser.HomeViewModel
import app.image.JsonUtils
import app.image.MmkvInitializer

internal class ChannelListCoroutine(private val model: HomeViewModel) {

    suspend fun run() {
        val result = try {
            ApiProvider.createService(ContentApi::class.java).getRecommendChannels()
        } catch (e: Exception) {
            null
        }
        if (result?.isSuccess() == true) {
            val filtered = result.body.filter { it.style == 1 || it.style == 2 }
            // An empty filtered list leaves the earlier cache and LiveData as they were.
            if (filtered.isNotEmpty()) {
                val json = JsonUtils.toJson(filtered)
                MmkvInitializer.getDefaultPrefs().edit()
                    .putString("home_channels${LanguageHelper.getLang()}", json).apply()
                // Skip posting when the cached list is already the same
                if (model.channelListLiveData.value.let { it != null && JsonUtils.toJson(it) == json }) return
                model.channelListLiveData.postValue(filtered)
            }
        }
    }
}
