package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/**
 * 心愿单项
 */
data class PartyWishItem(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("coinValue") val coinValue: Long = 0L,
    @SerializedName("wishText") val wishText: String? = null,
    @SerializedName("imageInfo") val imageInfo: String? = null,
    @SerializedName("positionNo") val positionNo: Int = 0
) : IKeep
