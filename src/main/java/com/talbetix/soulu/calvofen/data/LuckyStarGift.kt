/*
 * Holds lucky-star gift JSON: a nullable remainCnt, a required Gift config and an optional
 * gamesBgm string.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

data class LuckyStarGift(
    @SerializedName("remainCnt")
    val remainCnt: Int? = 0,
    @SerializedName("giftConfig")
    val giftConfig: Gift,
    @SerializedName("gamesBgm")
    val gamesBgm: String? = null
)
