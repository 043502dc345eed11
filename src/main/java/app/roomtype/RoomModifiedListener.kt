package app.roomtype

import com.talbetix.func.lantaren.data.RoomInfo

/** Told by [modifyRoomInfo] once the server accepted a room's new type settings. */
fun interface RoomModifiedListener {
    fun onModified(info: RoomInfo)
}
