/*
 * Holds one call invitation and derives its label, remaining lifetime and validity from its
 * creation stamp and the IM SDK's server clock. createTime is read from that same clock at
 * construction, so expiry checks compare like with like.
 */
package com.talbetix.soulu.common.data

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMManager
import kotlin.math.min

data class CallMaterData(
    var type: Int = 1,
    var isVideo: Int? = null,
    var roomId: String? = null,
    var recordId: String? = null,
    var userId: String? = null,
    var nickName: String? = null,
    var headAvatar:String? = null,
    val createTime: Long = V2TIMManager.getInstance().serverTime,
    val timeOut: Int = inviteTimeOut_IM,
    var inviteId: String? = null,
    var extra3: String? = null
) : IKeep {
    val extra: String?
        get() {
            // Type 3 or any unlisted code gives null.
            return when (type) {
                1 -> "im_voice"
                2 -> "match"
                4 -> "video_call"
                else -> null
            }
        }

    val isExpired: Boolean
        get() {
            // A non-positive timeOut or createTime means the invite never counts as expired.
            return if (timeOut > 0 && createTime > 0) {
                (V2TIMManager.getInstance().serverTime - createTime) > timeOut
            } else false
        }

    fun getExpireTime(): Long {
        if (isExpired) return 0
        // Remaining is createTime + timeOut - now. For example, created at 100, now 130 and
        // timeOut 60 gives 30, capped at timeOut if createTime is ahead of the clock.
        val d = createTime - V2TIMManager.getInstance().serverTime
        if ((d + timeOut <= 0) && timeOut.toLong() > 0) {
            return 0
        }
        // A non-positive timeOut falls back to the 60-second default.
        return if (d + timeOut > 0 && timeOut.toLong() > 0) {
            min(d + timeOut, timeOut.toLong())
        } else inviteTimeOut_IM.toLong()
    }

    fun isValid(): Boolean {
        // All three ids must be non-null and non-empty.
        return (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(recordId)
                && !TextUtils.isEmpty(userId))
    }

    companion object {
        const val inviteTimeOut_IM = 60 //s
        const val inviteTimeOut_Match = 10 //s
    }
}
