/*
 * Sends the auto-translate switch for a target user to the server and, on success, mirrors it into
 * otherUserInfoLiveData.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.network2.UserApi

/**
 * 更新自动翻译开关
 */

suspend fun TUIC2CChatViewModel.runUpdateAutoTranslateSwitch(autoTranslate: Boolean, userId: String) {
    try {
        val response = ApiProvider.createService(UserApi::class.java)
            .updateAutoSwitch(
                mapOf(
                    "autoTranslate" to autoTranslate.toString(),
                    "targetId" to userId
                )
            )
        if (response.isSuccess) {
            // copy keeps the rest of the user info; if nothing is loaded yet, null is posted.
            otherUserInfoLiveData.postValue(otherUserInfoLiveData.value?.copy(autoTranslate = autoTranslate))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
