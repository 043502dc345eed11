/*
 * Loads PK data for a room and posts the body to pkInfoLiveData on success. It also records in
 * pkStartTime whether the room is in a PK.
 */
package app.lantaren.coroutine

import android.util.Log
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.data.PkInfo

internal suspend fun LantaRenViewModel.refreshPkInfo(roomId: Long) {
    try {
        val res = TtRetrofitUtils.createService(RoomApi::class.java).getPkByRoomId(roomId = roomId.toString())
        if (res.isSuccess) {
            // For example, a PK room refreshed at local time T gives pkStartTime T; any other
            // response gives 0.
            pkStartTime = if ((res.body as PkInfo?)?.isPkRoom() == true) System.currentTimeMillis() else 0
            pkInfoLiveData.postValue(res.body)
        }
    } catch (e: Exception) {
        Log.e("LantaRenViewModel", e.toString())
        e.printStackTrace()
    }
}
