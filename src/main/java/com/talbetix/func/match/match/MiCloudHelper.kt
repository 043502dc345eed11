package com.talbetix.func.match.match

import androidx.fragment.app.Fragment
import app.call.starter.CallManager
import app.session.UserInfoService
import com.talbetix.soulu.common.data.CallMaterData
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * The match's call: once the matched user took the match invite and the call was allocated, the
 * voice call goes to them over the IM signalling, as every call's invite goes
 * (CallManager.sendCallInvite), as a match call (type 2, the match's invite time-out) that the
 * match answerer (FemaleMatchFragment) accepts into the room.
 */
object MiCloudHelper {
    /**
     * Invites [userId] into the room [roomId] of the call record [inviteeCode]; [inviteId] and
     * [extra3] go with the call data. [callback] hears whether the invite went out; gives the
     * invite's id, whose answer opens the match call (CallbackDispatcher2 kind 19).
     */
    @Suppress("UNUSED_PARAMETER")
    fun call(host: Fragment, userId: String, inviteId: String, roomId: String?, extra3: String,
             inviteeCode: String?, callback: V2TIMCallback?): String? {
        val user = UserInfoService.getUserInfo()
        val callMaterData = CallMaterData(
            type = 2,
            isVideo = 0,
            roomId = roomId,
            recordId = inviteeCode,
            userId = user?.userId,
            nickName = user?.nickName,
            headAvatar = user?.headAvatarImgVO?.headAvatarUrl,
            timeOut = CallMaterData.inviteTimeOut_Match,
            inviteId = inviteId,
            extra3 = extra3
        )
        return CallManager.sendCallInvite(userId, roomId, callMaterData, callback, false)
    }
}
