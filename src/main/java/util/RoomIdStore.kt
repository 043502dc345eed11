package util

import java.util.concurrent.ConcurrentHashMap

/** The rooms' display ids (roomId) by their system ids, as the room screen last loaded them. */
object RoomIdStore {

    private val ids = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun save(roomSystemId: String, roomId: String?) {
        if (roomId == null) ids.remove(roomSystemId) else ids[roomSystemId] = roomId
    }
}
