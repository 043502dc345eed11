package com.talbetix.func.lantaren.ui.room.follow

import android.view.View
import androidx.fragment.app.Fragment
import app.util.ToastHelper
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.service.CallService
import router.Router
import util.PermissionRequest
import util.TimeUtils

/** Runs [block] on a tap, dropping a tap that follows the last one too fast. */
fun View.nonDoubleClick(block: (View) -> Unit) = setOnClickListener {
    if (!TimeUtils.isClickTooFast()) block(it)
}

/** Runs [block] unless a call holds the audio; then the user is told a room can't be entered. */
fun Fragment.checkAudio(block: () -> Unit) {
    val callService = Router.getService(CallService::class.java)
    if (callService != null && callService.isInChatting()) {
        ToastHelper.show(getString(R.string.toast_enter_room_in_call))
        return
    }
    block()
}

/** Asks for the microphone; [block] runs once it is given. */
fun BaseActivity.requestAudio(block: () -> Unit) {
    PermissionRequest.prepare()
    PermissionRequest.create(*PermissionRequest.PERMISSIONS).apply {
        callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = block()
            override fun onDenied() = ToastHelper.show(R.string.trtcvoiceroom_tips_open_audio)
        })
        request()
    }
}

/** A room id, or null when there is none (0 stands for no room). */
fun Long?.handleNull(): Long? = this?.takeIf { it != 0L }
