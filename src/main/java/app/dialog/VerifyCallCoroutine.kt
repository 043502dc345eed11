package app.dialog

import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.dialog.VideoCallBottomViewModel

/**
 * Network errors and unsuccessful responses leave callVerifyLiveData untouched. postValue lets this
 * run off the main thread.
 */
suspend fun VideoCallBottomViewModel.verifyCallCoroutine() {
    try {
        val response = ApiProvider.createService(UserApi::class.java).verifyCall(mapOf("personId" to sourceKey!!))
        if (response.isSuccess()) {
            callVerifyLiveData.postValue(response.body)
        }
    } catch (e: Exception) {
    }
}
