/*
 * Applies a member fee chosen in a picker: p1 indexes the fee list and p3 is the sheet. The fee
 * goes to modifyRoomInfo with a RoomSettingCallback, which updates the activity and closes the
 * sheet.
 */
package app.room.ui

import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.setting.SelectPickerBottomSheetDialog
import functions.FunctionN

class RoomSettingPickListener(private val list: ArrayList<*>, private val activity: RoomBaseSettingActivity) : FunctionN {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val dialog = p3 as SelectPickerBottomSheetDialog
        val memberFee = (list[p1 as Int] as Number).toInt()
        val editRoomViewModel = activity.editRoomViewModelLazy.value
        editRoomViewModel.modifyRoomInfo(activity.roomInfo, "memberFee", memberFee, null, RoomSettingCallback(activity, dialog))
        return Unit
    }
}
