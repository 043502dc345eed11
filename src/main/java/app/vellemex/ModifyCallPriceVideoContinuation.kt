/*
 * Sends a new video call price to the server through UserApi, then on success asks the view model
 * for its config again; otherwise it clears its loading flag and shows the response message.
 */
package app.vellemex

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel
import kotlinx.coroutines.CoroutineScope

class ModifyCallPriceVideoContinuation(
    private val videoPrice: Int?,
    private val viewModel: PriceSettingViewModel
) {

    suspend fun execute(
        scope: CoroutineScope
    ) {
        // A null video price is still sent as the "callVideoPrice" entry. Any exception turns into
        // a null result, which the failure branch handles.
        val result = try {
            ApiProvider.createService(UserApi::class.java)
                .updateCallVideoPrice(
                    hashMapOf(
                        "callVideoPrice" to videoPrice
                    ) as Map<String, Int>
                )
        } catch (e: Exception) {
            scope.hashCode()
            e.toString()
            null
        }

        if (result?.isSuccess() == true) {
            viewModel.getConfig()
        } else {
            viewModel.loading.postValue(false)
            ToastHelper.showText(result?.message)
        }
    }
}
