package app.ui.click2

import app.router.ServiceRouter
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.EnterRoomService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Takes the user into a voice room from a screen outside it, reporting where the jump came from. */
object JumpRoomHelper {

    /** [mode] "1" enters again a room the user was in; [roomId] 0 is no room. */
    fun jump(scope: CoroutineScope, mode: String, entrance: String, source: String, pageName: String, roomId: Int) {
        if (roomId == 0) {
            return
        }
        scope.launch {
            val service = ServiceRouter.getService(EnterRoomService::class.java) as EnterRoomService?
            service?.enterRoom(
                ActivityLifecycleManager.getTopActivity(), roomId.toLong(), mode == "1", null, source, pageName, entrance
            )
        }
    }
}
