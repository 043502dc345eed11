/*
 * Links an EditRoomViewModel save result to a RoomPasswordFragment: a success closes the dialog,
 * allowing state loss, and a failure leaves it open.
 */
package com.talbetix.func.lantaren.ui.setting

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel

class DismissCallback(private val fragment: RoomPasswordFragment) :
    EditRoomViewModel.EditRoomCallback {
    override fun onSuccess(roomInfo: RoomInfo) {
        fragment.dismissAllowingStateLoss()
    }

    override fun onFailure() {
        // Do nothing
    }
}
