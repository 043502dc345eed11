package guild.dialog

import androidx.lifecycle.MutableLiveData
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.guild.api2.GuildApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.func.gonghui.ui.GuildMainViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Loads guild info from the API and updates the page state accordingly.
 *
 * On success: shows SuccessCallback, posts the guild entity to the LiveData.
 * On failure: shows ErrorCallback, displays an error toast.
 * If forceRefresh is true, shows LoadingCallback before the API call.
 *
 * @param model The ViewModel providing the page state and LiveData targets.
 * @param forceRefresh Whether to reset the page state to loading before fetching.
 */
suspend fun loadGuildInfo(
    model: GuildMainViewModel,
    forceRefresh: Boolean
) {
    val pageState = model.pageState
    // Without forceRefresh the current page state stays on screen during the fetch.
    if (forceRefresh) {
        pageState.setValue(LoadingCallback::class.java)
    }

    val response: ResponseEntity<*>? =
        try {
            ApiProvider.createService(GuildApi::class.java)
                .getMyGuildInfo()
        } catch (e: Exception) {
            // Any exception is treated like an unsuccessful response and takes the error branch.
            null
        }

    if (response != null && response.isSuccess) {
        pageState.setValue(SuccessCallback::class.java)
        (model.guildInfo as MutableLiveData<Any?>).postValue(response.body)
    } else {
        pageState.setValue(ErrorCallback::class.java)
        // After an exception, response is null, so a null message is passed.
        ToastHelper.showText(response?.message)
    }
}
