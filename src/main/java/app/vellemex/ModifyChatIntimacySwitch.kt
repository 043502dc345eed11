/*
 * Sends the chosen chat intimacy setting to the server and updates the shared switch state on
 * success; a failure reply shows the server's message as a toast.
 */
package app.vellemex

import androidx.lifecycle.viewModelScope
import app.config.ChatSwitchLiveData
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.setting.ChatSettingViewModel
import kotlinx.coroutines.launch

fun ChatSettingViewModel.modifyChatIntimacySwitch(enabled: Boolean) {

    viewModelScope.launch {
        try {
            val api = ApiProvider.createService(UserApi::class.java)
            // The API takes "1" for on and "2" for off.
            val intimacySwitch = if (enabled) "1" else "2"
            val result = api.modifyIntimateSwitch(intimacySwitch)
            if (result.isSuccess()) {
                ChatSwitchLiveData.updateIntimateSwitch(enabled)
            } else {
                ToastHelper.showText(result.message)
            }
        } catch (e: Exception) {
            // Request failures are ignored
        } finally {
            // Runs after success, failure or exception, so the loading indicator is cleared in
            // every case.
            getLoading().postValue(
                false
            )
        }
    }
}
