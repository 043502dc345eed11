package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.NamingInfo

/**
 * One tile of the gift panel: a gift from the server's tab lists, or a bag item built from
 * [GiftAndEquipment] (type 0). Every parameter has a default, so Gson uses the no-argument
 * constructor and the defaults hold for keys missing from the JSON.
 */
data class Gift(
    @SerializedName("giftId") val giftId: String? = null,
    @SerializedName("currency") val currency: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("giftUrl") val giftUrl: String? = null,
    @SerializedName("quantity") var quantity: Int = 1,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("priceText") val priceText: String? = null,
    @SerializedName("type") var type: Int = 1,
    @SerializedName("luckStar") val luckStar: Int? = null,
    @SerializedName("effectiveType") val effectiveType: String? = null,
    @SerializedName("views") val views: Long = 0,
    @SerializedName("giftInfo") val giftInfo: GiftInfo? = null,
    @SerializedName("namingInfoVO") val namingInfoVO: NamingInfo? = null,
    @SerializedName("tips") val tips: List<Tip>? = null,
    var innerId: String? = null,
    var giftAndEquipment: GiftAndEquipment? = null,
    var giftAndEquipments: List<GiftAndEquipment>? = null,
    var isSelected: Boolean = false,
    var time: Long = -1,
    var bagNum: Int = 0,
    var bgmUrl: String? = null,
) : IKeep {
    fun isLuckStar(): Boolean = luckStar == 1

    fun isSuperMatch(): Boolean = "supermatch".equals(giftInfo?.giftType, ignoreCase = true)

    fun canCombo(): Boolean = giftInfo?.combo == 1

    /** effectiveType "1" marks an image effect gift. */
    fun isImageEffectGift(): Boolean = effectiveType == "1"

    companion object {
        /** Placeholder that keeps an empty slot in a gift page. */
        @JvmField
        val HOLDER = Gift(giftId = "holder")
    }
}
