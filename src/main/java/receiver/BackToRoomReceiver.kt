package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.service.EnterRoomService

/**
 * Handles a tap on the ongoing-room notification (ACTION_BACK_TO_ROOM, ACTION_BACK_TO_ROOM_1V1):
 * takes the user back into the room of EXTRA_ROOM_ID.
 */
class BackToRoomReceiver : BroadcastReceiver() {

    companion object {
        /** Request code of the notification's pending intent. */
        const val requestCode = 1
    }

    override fun onReceive(context: Context, intent: Intent) {
        val roomId = intent.getLongExtra("EXTRA_ROOM_ID", 0L)
        if (roomId == 0L) return
        ARouter.getInstance().navigation(EnterRoomService::class.java)?.enterRoom(context, roomId)
    }
}
