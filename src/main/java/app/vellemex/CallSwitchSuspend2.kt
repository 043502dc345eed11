/*
 * Sends the callSwitch value to the user API as a one-entry map. On success the view model reloads
 * its config through getConfig; otherwise it clears loading and toasts the response message. Any
 * exception is caught and handled as a failure with a null response.
 */
package app.vellemex

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 开关配置
 */
internal suspend fun CoroutineScope.callSwitch(enable: Int, dispatcher: PriceSettingViewModel) {
    val requestParam = try {
        val apiService = ApiProvider.createService(UserApi::class.java)
        val map = hashMapOf(Pair("callSwitch", enable))
        apiService.updateCallSwitch(map)
    } catch (e: Exception) {
        hashCode()
        e.toString()
        null
    }

    if (requestParam?.isSuccess() == true) {
        dispatcher.getConfig()
    } else {
        dispatcher.loading.postValue(false)
        ToastHelper.showText(requestParam?.message)
    }
}
