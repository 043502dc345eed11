/*
 * Loads the user's sign-in task status into LiveData for the UI to observe. refresh returns early
 * if the status is already 1, the remote task-center switch is off, or registerInDays(7) is not
 * true. Otherwise it throttles the request, fetches the status in viewModelScope, and posts the
 * body only on success.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.config.RemoteConfig
import app.util.ImageLoader.throttle
import app.network2.ApiProvider
import app.session.UserInfoService

import com.tencent.qcloud.tuikit.tuiconversation.api.IConversationApi
import com.tencent.qcloud.tuikit.tuiconversation.api.SignInStatusVO

import kotlinx.coroutines.launch

class SignInTaskViewModel : ViewModel() {
    val signTaskModel = MutableLiveData<SignInStatusVO>()

    fun refresh() {
        if (signTaskModel.value?.status == 1 ||
            !RemoteConfig.taskCenterShow() ||
            UserInfoService.getUserInfo()?.registerInDays(7) != true
        ) return

        // Request the sign-in list at most once per minute
        throttle(this, 60000L) {
            viewModelScope.launch {
                // Any exception from creating the service or making the call becomes null, so a
                // failed request leaves the old value and a later refresh can retry.
                val result = try {
                    val service = ApiProvider.createService(IConversationApi::class.java)
                    service.getSignList()
                } catch (e: Exception) {
                    null
                }
                if (result?.isSuccess() == true) {
                    result.body?.let {
                        // postValue can be called from any thread and hands the value to observers
                        // on the main thread.
                        signTaskModel.postValue(it)
                    }
                }
            }
        }
    }
}
