package com.tencent.qcloud.tuikit.tuiconversation.bean

import com.google.gson.annotations.SerializedName

/** An anchor related to the user who is in a party room now. */
data class AnchorInPartyAboutMeModel(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("headAvatar") val headAvatar: String? = null,
    @SerializedName("roomId") val roomId: Long? = null,
)
