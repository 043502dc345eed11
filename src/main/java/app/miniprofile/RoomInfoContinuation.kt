/*
 * Loads room info by id and pushes the body, its isFollow flag and its isJoin flag to
 * ItemProfileViewModel. A request that throws leaves resp null, so observers get null room info
 * and false for both flags.
 */
package app.miniprofile

import android.util.Log
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel
import com.talbetix.soulu.common.data.ResponseEntity

suspend fun getRoomInfo(roomId: Long?, viewModel: ItemProfileViewModel) {
    var resp: ResponseEntity<RoomInfo>? = null
    try {
        resp = TtRetrofitUtils.createService(RoomApi::class.java)
            .getRoomInfo(roomId)
    } catch (e: Exception) {
        // 异常时 resp 保持 null
    }
    try {
        viewModel.roomInfoLiveData.postValue(resp?.body)
        // loadingLiveData carries the follow state, and errorLiveData below carries the join
        // state.
        viewModel.loadingLiveData.postValue(resp?.body?.isFollow ?: false)
        viewModel.errorLiveData.postValue(resp?.body?.isJoin ?: false)
    } catch (e: Exception) {
        Log.e("LantaRenViewModel", e.toString())
        e.printStackTrace()
    }
}
