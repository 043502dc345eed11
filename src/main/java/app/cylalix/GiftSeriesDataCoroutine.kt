/*
 * Loads the gift series for the user a GiftWallViewModel shows and posts the response body to its
 * giftSeries LiveData. On a thrown exception or an unsuccessful response it instead posts the
 * ErrorCallback class to loadState. It then shows a toast with the response message, which is null
 * when the request threw.
 */
package app.cylalix

import app.emptystate.ErrorCallback
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.me.GiftWallViewModel

object GiftSeriesDataCoroutine {
    suspend fun getGiftSeriesData(model: GiftWallViewModel) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$getGiftSeriesData\$1")
        val entity = try {
            // The own gift wall is requested without a user id.
            val userId = if (UserInfoService.isMe(model.getUserId())) {
                null
            } else {
                model.getUserId()
            }
            val service = ApiProvider.createService(UserApi::class.java)
            service.getGiftSeries(userId);
        } catch (e: Exception) {
            null
        }
        if (entity == null || !entity.isSuccess) {
            // loadState receives the class object, not an instance, so observers must compare
            // against ErrorCallback::class.java.
            model.loadState.postValue(ErrorCallback::class.java)
            ToastHelper.showText(entity?.message)
        } else {
            TraceLog.beginTrace("getGiftSeriesLiveData", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
            val data = model.giftSeries
            TraceLog.endTrace("getGiftSeriesLiveData", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
            data.postValue(entity.body)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$getGiftSeriesData\$1")
    }
}
