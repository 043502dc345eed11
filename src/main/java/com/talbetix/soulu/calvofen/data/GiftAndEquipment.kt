/*
 * Holds one gift-or-equipment record that Gson reads from JSON, binding each property to the key
 * named in its SerializedName annotation.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. A key
 * missing from the JSON leaves its property null. Only giftInfo is a var and can be replaced after
 * parsing.
 */
data class GiftAndEquipment(
    @SerializedName("activityStatus") val activityStatus: Long? = null,
    @SerializedName("effectUrl") val effectUrl: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("currency") val currency: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("systemTime") val systemTime: Long? = null,
    @SerializedName("userGiftValue") val userGiftValue: Long? = null,
    @SerializedName("unActivityEndTime") val unActivityEndTime: String? = null,
    @SerializedName("unActivityTime") val unActivityTime: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("canDouble") val canDouble: Boolean? = null,
    @SerializedName("transmission") val transmission: String? = null,
    @SerializedName("giftInfo") var giftInfo: GiftInfo? = null
) : IKeep {
    /**
     * Two fixed integer codes, 0 and 1, named for gift and equipment.
     */
    companion object {
        const val GIFT = 0
        const val EQUIPMENT = 1
    }
}
