package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/**
 * 派对子弹条目。
 */
data class PartyBulletItem(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("headAvatar")
    val headAvatar: String? = null
) : IKeep
