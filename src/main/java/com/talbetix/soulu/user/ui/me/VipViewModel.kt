/*
 * Keeps the current user's VIP level info in vipData by polling the API every five seconds for as
 * long as the view model lives, and offers a call that launches vipDataCoroutine with this view
 * model.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import app.user.model.UserProfileModel
import app.cylalix.vipDataCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VipViewModel : ViewModel() {
    val vipData: MutableLiveData<UserProfileModel> = MutableLiveData()

    init {
        viewModelScope.launch {
            while (isActive) {
                val data: UserProfileModel? = try {
                    ApiProvider.createService(UserApi::class.java)
                        .getUserVipLevelInfo(UserInfoService.getUserInfo()?.userId).body
                } catch (e: Exception) {
                    null
                }
                // A failed request sets vipData to null rather than keeping the last value, so
                // observers must handle null.
                vipData.value = data
                delay(5 * 1000L)
            }
        }
    }

    /** Fetches the VIP data now, e.g. after a payment, without waiting for the next poll. */
    @JvmName("refreshVipData")
    fun getVipData() {
        viewModelScope.launch { vipDataCoroutine(this@VipViewModel) }
    }
}
