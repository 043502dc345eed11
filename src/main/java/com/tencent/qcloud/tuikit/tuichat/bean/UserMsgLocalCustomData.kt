/*
 * Pairs local message data with the ID of the message it belongs to; readers check that ID.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMsgLocalCustomData(
    @SerializedName("msgId") var msgId: String?,
    @SerializedName("customData") var customData: MsgLocalCustomData?
)
