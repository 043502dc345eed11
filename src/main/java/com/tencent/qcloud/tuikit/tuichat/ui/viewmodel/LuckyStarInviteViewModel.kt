package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LuckyStarInviteViewModel(val refer: String?) : ViewModel() {
    private val _progressBarState = MutableStateFlow(false)
    val progressBarState: StateFlow<Boolean> = _progressBarState.asStateFlow()

    private val _activateState = MutableStateFlow<Pair<Int?, String?>?>(null)
    val activateState: StateFlow<Pair<Int?, String?>?> = _activateState.asStateFlow()

    fun activeCode(inviteCode: String?, scene: String?, toUserId: String?) {
        // A null code returns at once, emitting neither progress nor a result.
        if (inviteCode == null) return
        viewModelScope.launch {
            _progressBarState.emit(true)
            _activateState.emit(null)
            val res: ResponseEntity<*>? = try {
                ApiProvider.createService(UserApi::class.java).activateInvitationCode(
                    mapOf(
                        "invitationCode" to inviteCode,
                        "scene" to scene,
                        "toUser" to toUserId
                    ) as Map<String, String>
                )
            } catch (e: Exception) {
                // Any exception, network or parsing, is folded into a null result so the progress
                // bar is still cleared below.
                null
            }
            _progressBarState.emit(false)
            if (res?.isSuccess() == true) {
                // Success is reported as code 1 with no message, not as the server's own code.
                _activateState.emit(1 to null)
            } else {
                // Covers both a failed response and a thrown call: after an exception res is null,
                // so this emits null to null. The state was reset to null when the request started,
                // so a result equal to the last one still reaches collectors.
                _activateState.emit(res?.code to res?.message)
            }
        }
    }

    class Factory(val refer: String?) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model, so the unchecked cast holds
            // only when this class is requested.
            return LuckyStarInviteViewModel(refer) as T
        }
    }
}
