/*
 * Sends the new wish-list switch status to the user API. On success it asks ChatSwitchLiveData to
 * refresh through a dispatcher built from the view model. On failure it clears the model's loading
 * flag and shows the server message. A trace is opened at the start and closed at the end.
 */
package app.vellemex

import app.config.ChatSwitchLiveData
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import app.ui.click2.LazyInitDispatcher
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.setting.WishGiftSettingViewModel

/**
 * Sends the new switch status; on failure stops the loading state and shows the server message.
 */
suspend fun callSwitchSuspend(status: Int, model: WishGiftSettingViewModel) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel\$callSwitch\$1")

    // Any exception while creating the service or making the request becomes null, so a thrown
    // call takes the same branch as an unsuccessful response.
    val responseEntity = try {
        val api = ApiProvider.createService(UserApi::class.java)
        val rawValue = status.toString()
        val param = hashMapOf("status" to rawValue)
        api.modifyWishListSwitch(param) as ResponseEntity<*>
    } catch (e: Exception) {
        null
    }

    if (responseEntity != null && responseEntity.isSuccess()) {
        ChatSwitchLiveData.refresh(LazyInitDispatcher(model, 26))
    } else {
        val liveData = model.getLoading()
        liveData.postValue(false)
        // When the request threw, responseEntity is null and the toast is given a null message.
        ToastHelper.showText(responseEntity?.message)
    }

    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel\$callSwitch\$1")
}
