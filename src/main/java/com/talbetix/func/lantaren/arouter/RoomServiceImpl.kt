/*
 * Answers room-state queries through the router: the current room id comes from the TRTCVoiceRoom
 * singleton, and "in a room" means a LantaRenActivity on the activity stack or room info held by
 * RoomMessageHandler.
 */
package com.talbetix.func.lantaren.arouter

import android.content.Context
import app.BaseApplication
import app.fentatia.RoomMessageHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.RoomService
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom

@Route(path = "/LantaRen/RoomServiceImpl")
class RoomServiceImpl : RoomService {
    override fun getCurrentLantaRenId(): Long? {
        // Null when the voice room instance is missing or has no current room.
        return TRTCVoiceRoom.sharedInstance(BaseApplication.context)?.currentRoomId
    }

    /**
     * True while a LantaRenActivity is on the stack, or when a room info is held, such as a
     * minimized room.
     */
    override fun isInLantaRen(): Boolean {
        val isInSideLantaRen = isInSideLantaRen()
        if (isInSideLantaRen) return true
        // The fallback check runs only when no LantaRenActivity is found on the stack.
        val roomInfo = RoomMessageHandler.getInstance().roomInfo
        return roomInfo != null
    }

    override fun isInSideLantaRen(): Boolean {
        // The stack holds weak references; a reference whose activity is already cleared counts as
        // false.
        ActivityLifecycleManager.getActivityStack().any {
            it.get()?.let { activity ->
                activity is LantaRenActivity
            } ?: false
        }.let {
            return it
        }
    }

    override fun init(context: Context?) {}
}
