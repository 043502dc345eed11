/*
 * Handles a saved room by posting a RoomInfoState event, reporting the room's system id, then
 * finishing the fragment's activity if it is attached.
 */
package com.talbetix.func.lantaren.ui.create

import com.talbetix.func.lantaren.data.RoomInfo
import app.event4.RoomInfoState
import app.image.EventBus2
import view.MiniCardReporter

class FragmentRoomInfoCallback(
    val fragment: CreateOrEditRoomFragment,
) : CreateRoomViewModel.RoomInfoCallback {
    override fun onSaved(roomInfo: RoomInfo) {
        EventBus2.Holder.instance.post(RoomInfoState(roomInfo))
        MiniCardReporter.report(roomInfo.roomSystemId)
        fragment.activity?.finish()
    }
}
