/*
 * Claims a user's diamond reward through UserApi inside viewModelScope and calls the caller's
 * callback only when the response reports success. Only one request runs at a time: isRequesting
 * is set before launch and cleared in finally.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper
import com.tencent.qcloud.tuikit.tuichat.R
import kotlinx.coroutines.launch

class GetDiamondViewModel : ViewModel() {
    private var isRequesting = false
    fun getDiamond(userId: String?, successCallBack: () -> Unit) {
        // A call made while a request is pending, or made with a null userId, does nothing and
        // never calls back.
        if (isRequesting || userId == null) return
        isRequesting = true
        viewModelScope.launch {
            try {
                val userApi = ApiProvider.createService(UserApi::class.java)
                val map = mapOf("userId" to userId)
                val responseEntity = userApi.claimDiamondReward(map)
                if (responseEntity.isSuccess) {
                    successCallBack.invoke()
                    // Returning from launch still runs finally, so the flag is cleared after a
                    // success as well.
                    return@launch
                }
                // A failed response shows the server's message. A thrown exception shows the
                // network-error string instead.
                ToastHelper.showText(responseEntity.message)
            } catch (e: Exception) {
                ToastHelper.showStringResToast(R.string.network_error_code)
            } finally {
                isRequesting = false
            }
        }
    }
}
