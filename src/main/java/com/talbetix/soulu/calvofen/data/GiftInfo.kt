/*
 * Describes one gift's display resources and settings, with each property mapped by
 * @SerializedName to the JSON key of the same name for Gson.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

/**
 * backgroundUrl has no default, so Kotlin callers must pass it. backgroundType falls back to -1
 * when the object is built in Kotlin without it.
 */
data class GiftInfo(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("giftPosition")
    val giftPosition: List<Int>? = null,
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("svgaUrl")
    val svgaUrl: String? = null,
    @SerializedName("videoUrl")
    val videoUrl: String? = null,
    @SerializedName("weight")
    val weight: Int? = null,
    @SerializedName("backgroundType")
    val backgroundType: Int = -1,
    @SerializedName("backgroundUrl")
    val backgroundUrl: String?,
    @SerializedName("combo")
    val combo: Int? = null,
    @SerializedName("buffUrl")
    val buffUrl: String? = null,
    @SerializedName("giftType")
    val giftType: String? = null,
    @SerializedName("naming")
    val naming: Int? = null,
) {
    companion object {
        /**
         * Value of giftType that marks a lucky gift. Compare it against giftType, which may be
         * null.
         */
        const val GIFT_TYPE_LUCKY_GIFT = "luckyGift"
    }

}
