package com.talbetix.func.gonghui.ui.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.guild.api.GuildApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import guild.invite.submitAgencyCoroutine

class InviteAgencyViewModel : ViewModel() {
    // Result of the latest anchor lookup; starts out empty.
    val anchorInfo = MutableLiveData<AnchorInfo2?>(null)
    // The lookup still running; InviteAgencySearchWatcher cancels it on the next text change.
    var searchJob: Job? = null

    fun getAnchorInfo(userId: String, requestHash: String?) {
        // Runs off the main thread, so results go out through postValue. Each text change cancels
        // the lookup before it, so only the latest text's answer sets the shown value.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiProvider.createService(GuildApi::class.java).fetchAnchorInfo(userId, requestHash)
                if (response.isSuccess) {
                    anchorInfo.postValue(AnchorInfo2().apply {
                        this.userId = userId
                        nickname = response.body?.nickName
                        avatarUrl = response.body?.getLowQualityImg()
                        errorMessage = null
                    })
                } else {
                    anchorInfo.postValue(AnchorInfo2().apply {
                        this.userId = userId
                        this.nickname = null
                        avatarUrl = null
                        errorMessage = response.message
                    })
                }
            } catch (e: Exception) {
                // A cancelled lookup posts nothing.
                if (e is CancellationException) throw e
                e.printStackTrace()
                anchorInfo.postValue(AnchorInfo2().apply {
                    this.userId = userId
                    nickname = null
                    avatarUrl = null
                    errorMessage = e.message
                })
            }
        }
    }

    /** Submits the invite of the looked-up user; onResult gets whether it went through. */
    fun submitInviteLink(userViewId: String, onResult: (Boolean) -> Any?) {
        viewModelScope.launch { submitAgencyCoroutine(userViewId) { onResult(it) } }
    }

    /**
     * A non-null errorMessage marks a failed lookup. Every path here sets nickname and avatarUrl
     * only on success.
     */
    class AnchorInfo2 {
        var userId: String? = null
        var nickname: String? = null
        var avatarUrl: String? = null
        var errorMessage: String? = null
    }
}
