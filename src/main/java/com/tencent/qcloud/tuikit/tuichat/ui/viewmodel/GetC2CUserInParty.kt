/*
 * Looks up the partner's party room and posts its roomId to inPartyRoomIdLiveData, or posts null
 * when the call is not successful. If the call throws, the exception is only printed and the value
 * stays unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.network2.UserApi

private suspend fun TUIC2CChatViewModel.getC2CUserInParty(userId: String) {
    try {
        val response = ApiProvider.createService(UserApi::class.java).getChatInParty(userId)
        if (response.isSuccess) {
            inPartyRoomIdLiveData.postValue(response.body?.roomId)
        } else {
            inPartyRoomIdLiveData.postValue(null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
