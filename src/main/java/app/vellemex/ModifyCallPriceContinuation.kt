/*
 * Sends a new call price to the server through UserApi, then on success asks the view model for
 * its config again; otherwise it clears its loading flag and shows the response message.
 */
package app.vellemex

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel
import kotlinx.coroutines.CoroutineScope

class ModifyCallPriceContinuation(
    private val price: Int?,
    private val viewModel: PriceSettingViewModel
) {

    suspend fun execute(
        scope: CoroutineScope
    ) {
        // A null price is still put into the map under "callPrice", and the cast is unchecked. A
        // thrown exception yields a null result.
        val result = try {
            ApiProvider.createService(UserApi::class.java)
                .updateCallPrice(
                    hashMapOf(
                        "callPrice" to price
                    ) as Map<String, Int>
                )
        } catch (e: Exception) {
            scope.hashCode()
            e.toString()
            null
        }

        // Loading is reset only on the failure path; on success it is left as it was.
        if (result?.isSuccess() == true) {
            viewModel.getConfig()
        } else {
            viewModel.loading.postValue(false)
            ToastHelper.showText(result?.message)
        }
    }
}
