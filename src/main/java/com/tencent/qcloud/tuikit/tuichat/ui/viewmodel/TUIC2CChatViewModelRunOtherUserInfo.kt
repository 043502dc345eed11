/*
 * Loads a user's effect and bubble data into otherUserInfoLiveData, tagged with personId.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.network2.UserApi

suspend fun TUIC2CChatViewModel.runOtherUserInfo(personId: String) {
    try {
        val response = ApiProvider.createService(UserApi::class.java)
            .getEffectAndBubble(personId)
        if (response.isSuccess) {
            response.body?.apply {
                userId = personId
            }
            // A success with a null body still posts null, replacing the previous value.
            otherUserInfoLiveData.postValue(response.body)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
