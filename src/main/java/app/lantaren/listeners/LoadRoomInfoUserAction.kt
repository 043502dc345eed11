/*
 * Runs as a suspend call to RoomApi.getRoomInfoByUserId, using a service from TtRetrofitUtils and
 * the user id held in fragment.gifViewLazy.
 */
package app.lantaren.listeners

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel

/**
 * 按用户ID加载房间信息并发布到 MyRoomViewModel；
 * 请求失败或返回不成功时发布 null。
 */
class LoadRoomInfoUserAction(private val fragment: MyRoomFragment) {
    suspend operator fun invoke(){
        // Any exception, including a failed cast of gifViewLazy's value to String, becomes null
        // and lands in the null-posting branch.
        val entity = try {
            val networkService = TtRetrofitUtils.createService(RoomApi::class.java)
            val userId = fragment.gifViewLazy.value as String
            networkService.getRoomInfoByUserId(userId)
        } catch (e: Exception) {
            null
        }
        if (entity != null && entity.isSuccess ) {
            // postValue works off the main thread; several posts made before delivery collapse to
            // the last one.
            fragment.viewModel.roomInfo.postValue(MyRoomViewModel.RoomInfoHolder(entity.body as RoomInfo))
        }else{
            fragment.viewModel.roomInfo.postValue(null)
        }
    }


}
