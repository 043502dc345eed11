package com.talbetix.func.match.match.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.match.api.MatchApi
import network.ApiProvider
import app.util.ThreadUtils
import com.alibaba.fastjson.JSON
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import kotlinx.coroutines.launch
import java.util.Timer

class MatchViewModel(
    private val fragment: Fragment?,
    val source: String?
) : ViewModel() {

    val tag = "MatchViewModel"
    val userLiveData = MutableLiveData<UserInfo?>(null)

    var createdTime = System.currentTimeMillis()
    var lastSuccessTime = 0L

    val loadingLiveData = MutableLiveData(false)
    val timeLiveData = MutableLiveData(System.currentTimeMillis())

    var timer: Timer? = null

    fun getMatchUser() {
        // Clears the previous match first so observers drop the old user, and resets the
        // timestamps so time is counted from this new request.
        if (userLiveData.value != null) {
            userLiveData.postValue(null)
            createdTime = System.currentTimeMillis()
            lastSuccessTime = 0L
        }
        viewModelScope.launch {
            var ret: ResponseEntity<UserInfo>? = null
            try {
                val response = ApiProvider.createService(MatchApi::class.java).getMatchUser()
                ret = response
                // Only a successful response is posted. On failure or an exception the cleared
                // value stays null.
                if (response.isSuccess) {
                    userLiveData.postValue(response.body)
                    // lastSuccessTime is set only when the body is non-null, so a successful empty
                    // response leaves it at 0.
                    response.body?.let {
                        lastSuccessTime = System.currentTimeMillis()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs in finally, so it also runs after an exception, when ret may be null. In
                // that case there is no cookie and nothing is assigned.
                ThreadUtils.postDelayed({
                    if (fragment is MatchListFragmentNew) {
                        // A missing cookie leaves the fragment's previous matchCookie unchanged.
                        val matchCookie = ret?.body?.matchCookie ?: return@postDelayed
                        fragment.matchCookie = JSON.parseObject(matchCookie)
                    }
                }, 500)
            }
        }
    }

    class Factory(
        private val fragment: Fragment?,
        private val sourceTag: String?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MatchViewModel(fragment, sourceTag) as T
        }
    }

}
