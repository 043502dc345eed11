/*
 * Fetches a person's mini card info and posts its fast-reply messages to fastReplyMsgLiveData.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.network2.UserApi

/**
 * 获取用户迷你卡片信息，并更新快捷回复列表
 */

suspend fun TUIC2CChatViewModel.runMiniDynamicInfo(personId: String) {
    try {
        val response = ApiProvider.createService(UserApi::class.java)
            .getMiniDynamicInfo(personId)
        if (response.isSuccess && response.body != null) {
            // postValue lets this run off the main thread, and on any failure the LiveData keeps
            // its last value.
            fastReplyMsgLiveData.postValue(response.body?.fastReplyMsg)
        }
    } catch (_: Exception) {
        // 失败时忽略
    }
}
