/*
 * Requests a user's admin permission data and posts the body to userIndexLiveData on success.
 * Failures and exceptions leave that LiveData untouched.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

internal suspend fun LantaRenViewModel.refreshAdminPermission(userId: String) {
    try {
        val res = TtRetrofitUtils.createService(RoomApi::class.java).getAdminPermission(userId)
        if (res.isSuccess) {
            userIndexLiveData.postValue(res.body)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
