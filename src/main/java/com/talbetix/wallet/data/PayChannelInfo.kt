/*
 * Describes one payment channel that Gson parses and Android passes as a Parcelable: its price,
 * currency, an optional seller and coin info, plus a mutable exposure flag and display text.
 * Helper methods classify the channel by styleType, and equals and hashCode cover all seven
 * fields.
 */
package com.talbetix.wallet.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayChannelInfo(
    @SerializedName("styleType") val styleType: Int?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("sellerInfo") val sellerInfo: SellerInfo?,
    @SerializedName("channelCoinInfo") val channelCoinInfo: ChannelCoinInfo?,
    var exposure: Boolean,
    var showPrice: String?
) : Parcelable {
    /**
     * Fields that Gson finds no key for keep these defaults: styleType 0, currency empty and price
     * 0.0, not null.
     */
    constructor() : this(0, "", 0.0, null, null, false, null)

    // Falls back to "<currency> <price>" when no display text is set
    val displayPrice: String
        get() = if (showPrice == null) "$currency $price" else showPrice ?: ""

    /**
     * A null styleType gives false.
     */
    fun isStyleTypeOneOrTwo() = styleType == 1 || styleType == 2

    /**
     * False when styleType is not 3 or channelCoinInfo is null, because a null code never equals
     * "3".
     */
    fun isCodeThreePayChannel() =
        styleType == 3 && channelCoinInfo?.payChannelCodeString() == "3"

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayChannelInfo) return false

        if (styleType != other.styleType) return false
        if (currency != other.currency) return false
        if (price != other.price) return false
        if (sellerInfo != other.sellerInfo) return false
        if (channelCoinInfo != other.channelCoinInfo) return false
        if (exposure != other.exposure) return false
        if (showPrice != other.showPrice) return false

        return true
    }

    /**
     * Null fields hash as 0. Changing exposure or showPrice changes the hash, so an instance
     * already used as a set element or map key is then lost.
     */
    override fun hashCode(): Int {
        var result = styleType?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (sellerInfo?.hashCode() ?: 0)
        result = 31 * result + (channelCoinInfo?.hashCode() ?: 0)
        result = 31 * result + exposure.hashCode()
        result = 31 * result + (showPrice?.hashCode() ?: 0)
        return result
    }
}
