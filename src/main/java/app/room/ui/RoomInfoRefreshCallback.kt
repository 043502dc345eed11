/*
 * After a successful room edit, posts the new room info as a RoomInfoState event and reports its
 * system id. Failures do nothing.
 */
package app.room.ui

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel
import app.event4.RoomInfoState
import app.image.EventBus2
import view.MiniCardReporter

class RoomInfoRefreshCallback : EditRoomViewModel.EditRoomCallback {

    override fun onSuccess(roomInfo: RoomInfo) {
        EventBus2.Holder.instance.post(RoomInfoState(roomInfo))
        MiniCardReporter.report(roomInfo.roomSystemId)
    }

    override fun onFailure() {}
}
