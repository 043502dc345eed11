/*
 * Fetches mini data card info and posts it to miniDataCardLiveData only on success with a non-null
 * body, so observers never receive null from here. Exceptions are swallowed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.network2.UserApi

private suspend fun TUIC2CChatViewModel.getMiniDataCardInfo(personId: String) {
    try {
        val response = ApiProvider.createService(UserApi::class.java).getMiniCardInfo(personId)
        if (response.isSuccess && response.body != null) {
            miniDataCardLiveData.postValue(response.body)
        }
    } catch (e: Exception) {

    }
}
