/*
 * Loads the ended call's detail and sends the user's chosen option for it, both keyed by recordId.
 * Results reach the fragment through the matchDetail LiveData and through callbacks, while
 * isLoading marks an option request in flight. Network errors become null or false instead of
 * exceptions.
 */
package com.talbetix.func.match.end

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.match.api.MatchApi
import app.network2.ApiProvider
import com.talbetix.soulu.common.data.MatchDetail
import kotlinx.coroutines.launch

class ChatEndViewModel(
    val roomId: String?,
    val recordId: String?,
) : ViewModel() {

    /**
     * updateFollow sets this synchronously before the request starts, so a tap right after already
     * sees it.
     */
    var isLoading = false

    val matchDetail = MutableLiveData<MatchDetail?>(null)

    fun fetchMatchDetail() {
        viewModelScope.launch {
            matchDetail.postValue(requestMatchDetail(roomId, recordId))
        }
    }

    /** The detail of the call [recordId]; null when the request fails. */
    private suspend fun requestMatchDetail(roomId: String?, recordId: String?): MatchDetail? = try {
        val response = ApiProvider.createService(MatchApi::class.java).getDialDetail(recordId)
        if (response.isSuccess()) response.body else null
    } catch (e: Exception) {
        null
    }

    /** Sends the option [action] chosen for the call [recordId]; true when the server accepts it. */
    private suspend fun requestFollow(recordId: String?, action: String?): Boolean = try {
        ApiProvider.createService(MatchApi::class.java)
            .submitEvaluation(mapOf("id" to recordId, "type" to action))
            .isSuccess()
    } catch (e: Exception) {
        false
    }

    /**
     * isLoading is cleared before the callback runs. The callback runs on the main thread because
     * viewModelScope uses the main dispatcher.
     */
    fun updateFollow(action: String?, success: () -> Unit, error: () -> Unit) {
        isLoading = true
        viewModelScope.launch {
            val result = requestFollow(recordId, action)
            isLoading = false
            if (result) success() else error()
        }
    }

    fun updateFollowState(followStatus: Boolean) {
        // Changes the current detail object in place and posts it again. With no detail yet it
        // posts null, which the fragment's observer skips.
        val value = matchDetail.value?.apply {
            otherIsFollow = followStatus
        }
        matchDetail.postValue(value)
    }

    class Factory(
        userId: String?,
        val roomId: String?,
        refer: String?,
        from: String?,
        val recordId: String?,
    ) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked: whatever class is asked for, a ChatEndViewModel is built from
         * roomId and recordId.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ChatEndViewModel(
                roomId = roomId,
                recordId = recordId,
            ) as T
    }
}
