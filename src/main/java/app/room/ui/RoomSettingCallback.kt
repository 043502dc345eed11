/*
 * Finishes a settings change made from a picker sheet. On success the activity stores and redraws
 * the returned room, and the sheet closes. On failure only the sheet's inner dialog is dismissed
 * and cleared.
 */
package app.room.ui

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.setting.SelectPickerBottomSheetDialog
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel

class RoomSettingCallback(private val activity: RoomBaseSettingActivity, private val dialog: SelectPickerBottomSheetDialog) : EditRoomViewModel.EditRoomCallback {

    override fun onSuccess(roomInfo: RoomInfo) {
        activity.roomInfo = roomInfo
        activity.refreshRoomViews()
        dialog.dismissAllowingStateLoss()
    }

    override fun onFailure() {
        dialog.dialog?.dismiss()
        dialog.dialog = null
    }
}
