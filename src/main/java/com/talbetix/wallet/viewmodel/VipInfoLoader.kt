package com.talbetix.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import kotlinx.coroutines.launch

/**
 * Loads the VIP info of [userId] into [VipViewModel.vipInfo], in the view model's scope; an empty
 * id loads the signed-in user's.
 */
fun VipViewModel.loadVipInfo(userId: String?) {
    viewModelScope.launch {
        val info = try {
            ApiProvider.createService(UserApi::class.java)
                .getUserVipLevelInfo(userId?.takeIf { it.isNotEmpty() } ?: UserInfoService.getUserInfo()?.userId)
                .takeIf { it.isSuccess() }?.body
        } catch (e: Exception) {
            null
        }
        vipInfo.postValue(info)
    }
}
