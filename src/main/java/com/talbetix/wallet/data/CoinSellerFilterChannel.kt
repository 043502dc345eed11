/*
 * Holds one payment channel choice, with an optional child channel and a logo URL, and lets it
 * pass through an Android Parcel. writeToParcel writes its five nullable strings in a fixed order,
 * and CREATOR reads them back in that same order.
 */
package com.talbetix.wallet.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoinSellerFilterChannel(
    val payChannelCode: String? = null,
    val payChannelName: String? = null,
    val childChannelCode: String? = null,
    val childChannelName: String? = null,
    val payLogoUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order here is the wire format. CoinSellerFiltersModel calls this method directly for
     * each channel, so any reordering must be matched in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payChannelCode)
        dest.writeString(payChannelName)
        dest.writeString(childChannelCode)
        dest.writeString(childChannelName)
        dest.writeString(payLogoUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinSellerFilterChannel> {
            override fun createFromParcel(parcel: Parcel): CoinSellerFilterChannel =
                CoinSellerFilterChannel(
                    payChannelCode = parcel.readString(),
                    payChannelName = parcel.readString(),
                    childChannelCode = parcel.readString(),
                    childChannelName = parcel.readString(),
                    payLogoUrl = parcel.readString(),
                )

            override fun newArray(size: Int): Array<CoinSellerFilterChannel?> = arrayOfNulls(size)
        }
    }
}
