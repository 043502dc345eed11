/*
 * Sends a new message price to the server through UserApi, then on success asks the view model for
 * its config again; otherwise it clears its loading flag and shows the response message.
 */
package app.vellemex

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel
import kotlinx.coroutines.CoroutineScope

class ModifyMessagePriceContinuation(
    private val messagePrice: Int?,
    private val viewModel: PriceSettingViewModel
) {

    suspend fun execute(
        scope: CoroutineScope
    ) {
        // A null message price still goes into the map under "msgPrice". A caught exception yields
        // null, which fails the success check.
        val result = try {
            ApiProvider.createService(UserApi::class.java)
                .updateMsgPrice(
                    hashMapOf(
                        "msgPrice" to messagePrice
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
