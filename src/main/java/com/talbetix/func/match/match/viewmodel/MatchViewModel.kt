package com.talbetix.func.match.match.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.match.api.MatchApi
import app.network2.ApiProvider
import app.util.ThreadUtils
import app.network2.UserApi
import com.talbetix.func.match.view.MatchProgressView
import com.talbetix.soulu.common.data.CreateCallRes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.alibaba.fastjson.JSON
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import kotlinx.coroutines.launch
import java.util.Timer
import java.lang.ref.WeakReference

class MatchViewModel(
    fragment: Fragment?,
    val source: String?
) : ViewModel() {

    private val fragmentRef = WeakReference(fragment)

    val tag = "MatchViewModel"
    val userLiveData = MutableLiveData<UserInfo?>(null)

    var createdTime = System.currentTimeMillis()
    var lastSuccessTime = 0L

    val loadingLiveData = MutableLiveData(false)
    val timeLiveData = MutableLiveData(System.currentTimeMillis())

    var timer: Timer? = null

    /** True once a candidate is shown: a tap then invites them instead of looking again. */
    var matchSuccess = false

    /** Continuous mode: the match prompt and rule link stay hidden. */
    var isContinuous = false

    /** Address of the match rules page. */
    var rule: String? = null

    /** True while an invite to the shown candidate waits for an answer. */
    val inviteFlag = MutableLiveData(false)

    private var countDownJob: Job? = null

    /** Gives up the call to the shown candidate (busy or declined): loading stops and the next one is looked up. */
    fun cancelCall() {
        loadingLiveData.postValue(false)
        getMatchUser()
    }

    /** Starts the empty page's countdown; when it runs out the out state is posted to [timeLiveData]. */
    fun startCountDown() {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            delay(MatchProgressView.COUNT_DOWN_MILLIS)
            timeLiveData.postValue(MatchProgressView.MATCH_STATE_OUT)
        }
    }

    /** The countdown ran out with no candidate: look for one again. */
    fun onCountdownFinish() {
        getMatchUser()
    }

    /** Dials the shown candidate (the call's room is allocated); [callback] gets the answer, code -1 when the request threw. */
    fun createCall(callback: (ResponseEntity<CreateCallRes>) -> Unit) {
        val user = userLiveData.value ?: return
        viewModelScope.launch {
            val response = try {
                ApiProvider.createService(UserApi::class.java).dialMatch(
                    mapOf("matchUserId" to user.userId, "source" to "1", "matchId" to user.matchId)
                        as Map<String, String>
                )
            } catch (e: Exception) {
                ResponseEntity<CreateCallRes>().apply { code = -1; message = e.message }
            }
            callback(response)
        }
    }

    /** Starts a call to [userId]; [callback] gets the created call (its id), code -1 when the request threw. */
    fun sendInvite(callback: (ResponseEntity<CreateCallRes>) -> Unit, userId: String) {
        viewModelScope.launch {
            val response = try {
                ApiProvider.createService(UserApi::class.java)
                    .startCall(mapOf("personId" to userId, "source" to "match"))
            } catch (e: Exception) {
                ResponseEntity<CreateCallRes>().apply { code = -1; message = e.message }
            }
            callback(response)
        }
    }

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
                    val fragment = fragmentRef.get()
                    if (fragment is MatchListFragmentNew && fragment.isAdded) {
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
