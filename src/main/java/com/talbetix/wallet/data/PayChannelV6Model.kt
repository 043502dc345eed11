/*
 * Wraps a coin count and the list of payment channels offered for it, with a country code set
 * after parsing. It is Parcelable so it can travel between components.
 */
package com.talbetix.wallet.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayChannelV6Model(
    @SerializedName("coinNum") val coinNum: Int?,
    @SerializedName("payChannelList") val payChannelList: List<PayChannelInfo>?,
    var countryCode: String?
) : Parcelable {
    /**
     * Gson uses this no-arg constructor, so every field stays null unless its key is present.
     */
    constructor() : this(null, null, null)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayChannelV6Model) return false

        if (coinNum != other.coinNum) return false
        // List equality is ordered and checks each element with PayChannelInfo.equals, so the same
        // channels in a different order are unequal.
        if (payChannelList != other.payChannelList) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coinNum?.hashCode() ?: 0
        result = 31 * result + (payChannelList?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }
}
