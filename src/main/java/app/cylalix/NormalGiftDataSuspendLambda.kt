/*
 * Fetches the user's asset info for the gift wall view model and posts its body to giftItems when
 * the response reports success. An exception from the service or the call becomes a null result,
 * and a null result or a failed response posts ErrorCallback to loadState and passes the message,
 * or null, to ToastHelper.show.
 */
package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.me.GiftWallViewModel
import app.emptystate.ErrorCallback

// 带 TraceLog 标签: GiftWallViewModel.getNormalGiftData
internal suspend fun loadNormalGiftData(viewModel: GiftWallViewModel) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$getNormalGiftData\$1")
    val entity = try {
        ApiProvider.createService(UserApi::class.java).getUserAssetsInfo(viewModel.getUserId())
    } catch (e: Exception) {
        null
    }
    if (entity != null && entity.isSuccess) {
        viewModel.giftItems.postValue(entity.body)
    } else {
        viewModel.loadState.postValue(ErrorCallback::class.java)
        ToastHelper.show(entity?.message)
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$getNormalGiftData\$1")
}
