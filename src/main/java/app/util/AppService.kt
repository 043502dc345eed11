package app.util

import app.router.ServiceRouter
import com.talbetix.soulu.common.service.RoomService

/** The app's view of the room the user is in, read from the room part's [RoomService]. */
object AppService {
    /** The room the user is in, or null when there is none. */
    val currentRoom: CurrentRoom?
        get() {
            val roomService = ServiceRouter.getService(RoomService::class.java)
            if (roomService == null || !roomService.isInLantaRen()) return null
            return CurrentRoom(roomService.getCurrentLantaRenId()?.toString())
        }

    /** A room the user is in; [roomUUID] is its TRTC room id. */
    class CurrentRoom(val roomUUID: String?)
}
