/*
 * Fetches the intimacy value for personId. Code 121106 only shows the server message as a toast,
 * even when isSuccess is set. Any other successful response posts the body to intimacyLiveData,
 * and exceptions are swallowed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper

private suspend fun TUIC2CChatViewModel.getIntimacy(personId: String) {
    try {
        val response = ApiProvider.createService(UserApi::class.java).getIntimacy(personId)
        when (response.code) {
            121106 -> ToastHelper.showText(response.message)
            else -> if(response.isSuccess) {
                intimacyLiveData.postValue(response.body)
            }
        }
    } catch (e: Exception) {

    }
}
