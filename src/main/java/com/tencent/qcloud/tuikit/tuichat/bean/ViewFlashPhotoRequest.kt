/*
 * Carries a message ID and the receiving and sending user IDs under JSON keys that match the
 * property names.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ViewFlashPhotoRequest(
    @SerializedName("msgId") val msgId: String,
    @SerializedName("receiveUserId") val receiveUserId: String,
    @SerializedName("sendUserId") val sendUserId: String
)
