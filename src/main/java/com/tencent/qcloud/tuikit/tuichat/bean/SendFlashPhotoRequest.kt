/*
 * Carries a receiver ID and image URL, serialized under the keys receiveUserId and imageUrl.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendFlashPhotoRequest(
    @SerializedName("receiveUserId") val receiverUserId: String,
    @SerializedName("imageUrl") val imageUrl: String
)
