/*
 * Fetches a recommended user for the room's mic and, if the reply succeeds with a non-empty user
 * id, opens the invite-on-mic dialog for that user.
 */
package com.talbetix.func.lantaren.ui.room

import android.text.TextUtils
import app.network2.TtRetrofitUtils
import app.network2.UserApi

suspend fun LantaRenActivity.LantaRenActivity14() {
    // Any failure is printed and never rethrown.
    try {
        val roomInfoResponse = TtRetrofitUtils.createService(UserApi::class.java).getRecommendUserForMic(roomId.toString())
        if (roomInfoResponse.isSuccess) {
            val body = roomInfoResponse.body
            if (body != null && !TextUtils.isEmpty(body.userId)) {
                val pos = -1
                showInviteOnMicDialog(body, pos, true)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
