/*
 * Ends an edit-room request. On success it closes the hosting activity, if the fragment still has
 * one. Both outcomes clear the fragment's isSelectionPending flag.
 */
package app.room.ui

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.EditRoomListFragment
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel

class EditRoomFinishCallback(private val fragment: EditRoomListFragment) : EditRoomViewModel.EditRoomCallback {

    override fun onSuccess(roomInfo: RoomInfo) {
        fragment.activity?.finish()
        fragment.isSelectionPending = false
    }

    override fun onFailure() {
        fragment.isSelectionPending = false
    }
}
