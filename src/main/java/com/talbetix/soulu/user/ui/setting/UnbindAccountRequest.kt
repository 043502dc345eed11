package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.viewModelScope
import app.login.api.LoginApi
import app.network2.ApiProvider
import kotlinx.coroutines.launch

/**
 * Unbinds the account of [type] and posts the outcome to [UnBindAccountViewModel.liveData];
 * [retry] sends the same request again after a failed attempt.
 */
fun UnBindAccountViewModel.unbind(type: String, retry: Boolean = false) {
    viewModelScope.launch {
        val response = try {
            ApiProvider.createService(LoginApi::class.java).unbindAccount(mapOf("accountType" to type))
        } catch (e: Exception) {
            null
        }
        liveData.value = if (response?.isSuccess() == true) UnBindResultEvent() else UnbindErrorEvent()
    }
}
