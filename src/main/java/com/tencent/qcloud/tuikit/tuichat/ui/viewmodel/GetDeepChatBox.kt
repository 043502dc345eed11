/*
 * Fetches the deep chat box and, on success, posts the body to deepChatBoxLiveData before handing
 * it to successCallback. Failure does nothing, and exceptions are swallowed, including any thrown
 * by the callback.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import com.talbetix.soulu.common.data.DeepChatBox
import app.network2.ApiProvider
import app.network2.UserApi

private suspend fun TUIC2CChatViewModel.getDeepChatBox(
    personId: String,
    successCallback: (DeepChatBox) -> Unit
) {
    try {
        val response = ApiProvider.createService(UserApi::class.java).getChatChestInfo(personId)
        if (response.isSuccess) {
            deepChatBoxLiveData.postValue(response.body)
            successCallback(response.body)
        }
    } catch (e: Exception) {

    }
}
