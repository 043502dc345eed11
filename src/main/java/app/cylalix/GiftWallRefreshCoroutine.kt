/*
 * Fetches the user's gift wall from the server, merges the rebuilt section into a copy of the
 * current list, then posts the load state and the new list.
 */
package app.cylalix

import app.emptystate.EmptyCallback
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import app.user.model.GiftWallModel
import com.talbetix.soulu.user.ui.me.MeHonorViewModel
import com.kingja.loadsir.callback.SuccessCallback

/**
 * 刷新礼物墙区块：向服务端请求最新礼物墙数据，写回 LiveData 列表。
 * 请求失败或抛出异常时不做任何更新。
 */
suspend fun MeHonorViewModel.refreshGiftWallSection() {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/MeHonorViewModel\$refreshGiftWallSection\$1")
    val entity = try {
        ApiProvider.createService(UserApi::class.java).getHonorGiftWall(userId)
    } catch (_: Exception) {
        // Exceptions collapse to null, so no state or list update follows.
        null
    }
    if (entity?.isSuccess == true) {
        val currentData = listLiveData.value.orEmpty()
        // A copy is edited so the list the LiveData currently holds is not mutated before
        // postValue.
        val updatedList = ArrayList(currentData)
        applyGiftWallSection(updatedList, buildGiftWallSection(entity.body as GiftWallModel))
        if (updatedList.isEmpty()) loadState.postValue(EmptyCallback::class.java) else loadState.postValue(SuccessCallback::class.java)
        listLiveData.postValue(updatedList)
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/MeHonorViewModel\$refreshGiftWallSection\$1")
}
