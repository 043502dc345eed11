package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.miniprofile.unjoinRoomTask
import app.session.UserInfoService
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel
import kotlinx.coroutines.launch

/**
 * Confirm button of the room profile's "leave the room" dialog: closes the dialog and asks the
 * server to take the user out of [roomSystemId] (nothing is sent when the room is not known).
 */
class UnjoinConfirmListener(
    val kind: Int,
    val roomSystemId: Long?,
    val viewModel: ItemProfileViewModel,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val roomId = roomSystemId ?: return
        viewModel.viewModelScope.launch {
            unjoinRoomTask(roomId, viewModel, UserInfoService.getUserId()?.toLongOrNull())
        }
    }
}
