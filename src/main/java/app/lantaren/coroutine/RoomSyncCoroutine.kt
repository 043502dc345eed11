/*
 * Looks for the logged-in user in the room's mic apply list. It posts that entry through
 * blockedUserLiveData, or posts null when no entry matches, so observers always receive one of the
 * two.
 */
package app.lantaren.coroutine

import android.text.TextUtils
import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.data.BlockedUserInfo

internal suspend fun LantaRenViewModel.refreshMicApplyInfo(roomId: String) {
    try {
        val res = TtRetrofitUtils.createService(RoomApi::class.java).getMicApplyList(
            userType = 0,
            roomId = roomId.toString()
        )
        if (res.isSuccess) {
            var hasValue = false
            // The body is cast to Iterable without a check, and each matching entry is posted. A
            // null current user matches only entries whose userId is also null.
            for (model in res.body as Iterable<BlockedUserInfo>) {
                if (TextUtils.equals(
                        model.userId,
                        UserInfoService.getUserInfo()?.userId
                    )
                ) {
                    blockedUserLiveData.postValue(model)
                    hasValue = true
                }
            }
            if (!hasValue) {
                blockedUserLiveData.postValue(null)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
