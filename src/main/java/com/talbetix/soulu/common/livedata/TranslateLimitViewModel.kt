/*
 * Holds a shared translation quota fetched from the user API and sends translation requests
 * targeted at the device language. Creating the singleton starts one load, and initFirst reloads
 * only while no value exists. Failed or bodiless loads post nothing. translate runs in the
 * caller's coroutine and leaves the quota untouched.
 */
package com.talbetix.soulu.common.livedata

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Translate
import app.data.TranslateLimit
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.launch

object TranslateLimitViewModel : ViewModel() {

    // Stays empty until the limit has been loaded
    val translateLimit: MutableLiveData<TranslateLimit?> = MutableLiveData()

    /**
     * The cast hides nullability; getData only ever posts non-null bodies.
     */
    @Suppress("UNCHECKED_CAST")
    fun limitLiveData(): LiveData<TranslateLimit> = translateLimit as LiveData<TranslateLimit>

    /** Loads the limit when none has been loaded yet. */
    fun initFirst() {
        if (translateLimit.value == null) getData()
    }

    init {
        getData()
    }

    suspend fun translate(msgId: String?, content: String): ResponseEntity<Translate> {
        // Stays empty if the locale lookup throws, so the request then carries an empty target.
        var language = ""
        try {
            language = Resources.getSystem().configuration.locale.language
        } catch (e: Exception) {
            e.printStackTrace()
        }
        kotlin.runCatching {
            // Chinese is split by region: TW, HK or MO map to "zh-TW", any other country to
            // "zh-CN".
            if ("zh" == language) {
                val country = Resources.getSystem().configuration.locale.country
                language = if ("TW" == country
                    || "HK" == country
                    || "MO" == country
                ) {
                    "zh-TW"
                } else "zh-CN"
            }
        }
        return ApiProvider.createService(UserApi::class.java)
            .doTranslate(hashMapOf(
                "msgId" to (msgId ?: ""),
                "type" to "1",
                "content" to content,
                "target" to language
            ))
    }

    fun getData() {
        viewModelScope.launch {
            val data = try {
                ApiProvider.createService(UserApi::class.java)
                    .getTranslateLimit()
            } catch (e: Exception) {
                null
            }
            // When the call throws or the body is missing, nothing is posted and the earlier value
            // stays.
            data?.body?.let { data ->
                translateLimit.postValue(
                    data
                )
            }
        }
    }
}
