package app.event4

import com.talbetix.func.lantaren.data.RoomInfo
import app.image.EventBus2

/**
 * 房间信息更新
 */
class RoomInfoState(
    val roomInfo: RoomInfo
) : EventBus2.Event2()
