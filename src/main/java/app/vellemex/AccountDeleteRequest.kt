/*
 * Sends a delete-account request for accountId and reports the outcome by posting a
 * DeleteAccountMode to the view model's deleteAccountMode. An exception while creating the service
 * or making the call counts as a failure, the same as an unsuccessful response.
 */
package app.vellemex

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.user.model.DeleteAccountMode
import app.user.model.DeleteAccountRequestParam
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.setting.DeleteAccountViewModel

internal suspend fun accountDelete(accountId: String, dispatcher: DeleteAccountViewModel) {
    val requestParam = dispatcher.deleteAccountMode
    var targetDeleteMode: DeleteAccountMode
    val response = try {
        val apiService = ApiProvider.createService(UserApi::class.java)
        val requestParam = DeleteAccountRequestParam(accountId)
        apiService.deleteAccount(requestParam)
    } catch (e: Exception) {
        null
    }
    if (response?.isSuccess() == true) {
        targetDeleteMode = DeleteAccountMode(false, true)
        requestParam.postValue(targetDeleteMode)
    }else{
        targetDeleteMode =  DeleteAccountMode(false, false)
        requestParam.postValue(targetDeleteMode)
        // If the call threw, response is null, so the toast receives a null message.
        ToastHelper.showText(response?.message)
    }
}
