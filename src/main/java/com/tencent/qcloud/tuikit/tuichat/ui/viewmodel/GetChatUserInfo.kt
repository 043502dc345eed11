/*
 * Fetches the chat user's profile and posts the body to chatUserInfoLiveData on success. Failures
 * and exceptions post nothing, so observers keep the previous value.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.network2.UserApi

private suspend fun TUIC2CChatViewModel.getChatUserInfo(personId: String) {
    try {
        val response = ApiProvider.createService(UserApi::class.java).getUserInfo(personId)
        if (response.isSuccess) {
            chatUserInfoLiveData.postValue(response.body)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
