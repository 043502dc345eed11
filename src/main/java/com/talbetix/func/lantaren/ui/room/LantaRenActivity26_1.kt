/*
 * A permission callback for taking the seat at the given position. When permission is granted, it
 * flags the activity as entering a seat, calls scheduleHide and requests the seat for the current
 * user. When permission is denied, it shows an audio tip.
 */
package com.talbetix.func.lantaren.ui.room

import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R
import app.util.ToastHelper
import app.session.UserInfoService

class LantaRenActivity26(
    private val activity: LantaRenActivity,
    private val position: Int
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        // The flag is set before the request is sent, so it is already true whenever the result
        // handler runs.
        activity.isEnteringSeat = true
        activity.scheduleHide()
        // The seat request goes to the room's voice room; its result goes to onEnterSeatResult.
        activity.trtcRoom.enterSeat(position, UserInfoService.getUserId()) { code, msg ->
            activity.onEnterSeatResult(position, code, msg)
        }
    }

    override fun onDenied() {
        ToastHelper.showRes(R.string.trtcvoiceroom_tips_open_audio)
    }
}
