/*
 * Serves room entry through the router: the shorter enterRoom overloads fill in defaults and end
 * in the full overload, which drops the call without a context or room id and passes the rest on
 * to LantaRenActivity.enterRoom.
 */
package com.talbetix.func.lantaren.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.service.EnterRoomService

@Route(path = "/LantaRen/EnterRoomService")
class EnterRoomServiceImpl: EnterRoomService {
    override fun enterRoom(context: Context?, roomId: Long?) {
        enterRoom(context, roomId, null)
    }

    override fun enterRoom(context: Context?, roomId: Long?, password: String?) {
        // Both short overloads end here with fromPush set to true, so these entries count as
        // coming from a push.
        enterRoom(context, roomId, true, password, null)
    }

    override fun enterRoom(
        context: Context?,
        roomId: Long?,
        fromPush: Boolean,
        password: String?,
        source: String?,
        pageName: String?,
        entrance: String?,
        inviteFromSegmentId: String?,
        traceId: String?
    ) {
        // A null context or room id ends the call quietly, with no error and no navigation.
        context ?: return
        roomId ?: return

        // The third argument is always null here; the other values keep their order from this
        // method's parameters.
        LantaRenActivity.enterRoom(
            context,
            roomId,
            null,
            password,
            fromPush,
            source,
            pageName,
            entrance,
            inviteFromSegmentId,
            traceId
        )
    }

    override fun init(context: Context?) {}
}
