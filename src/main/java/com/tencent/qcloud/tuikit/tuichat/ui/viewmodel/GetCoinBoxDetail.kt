/*
 * Fetches coin box details and passes the body to successCallback on success, swallowing
 * exceptions. The finally block always resets isGettingCoinBoxDetail, so a caller guarding on that
 * flag can request again.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import com.talbetix.soulu.common.data.CoinBoxInfo
import app.network2.ApiProvider
import app.network2.UserApi

private suspend fun TUIC2CChatViewModel.getCoinBoxDetail(personId: String,successCallback: (CoinBoxInfo) -> Unit) {
    try {
        val response = ApiProvider.createService(UserApi::class.java).getCoinRewardDetail(personId)
        if (response.isSuccess) {
            successCallback(response.body)
        }
    } catch (e: Exception) {

    } finally {
        isGettingCoinBoxDetail = false
    }
}
