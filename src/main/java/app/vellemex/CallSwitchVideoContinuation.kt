/*
 * Sends the call video switch value to the server through UserApi, then on success asks the view
 * model for its config again; otherwise it clears the view model's loading flag and shows the
 * response message as a toast.
 */
package app.vellemex

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel
import kotlinx.coroutines.CoroutineScope

class CallSwitchVideoContinuation(
    private val switchValue: Int,
    private val viewModel: PriceSettingViewModel
) {

    suspend fun execute(
        scope: CoroutineScope
    ) {

        // Any thrown exception becomes a null result, so the failure branch below handles both
        // errors and unsuccessful responses.
        val result = try {
            ApiProvider.createService(UserApi::class.java)
                .updateCallVideoSwitch(
                    hashMapOf(
                        "callVideoSwitch" to switchValue
                    )
                )
        } catch (e: Exception) {
            scope.hashCode()
            e.toString()
            null
        }

        // A null result fails this check, and its toast then gets a null message.
        if (result?.isSuccess() == true) {
            viewModel.getConfig()
        } else {
            viewModel.loading.postValue(false)
            ToastHelper.showText(result?.message)
        }
    }
}
