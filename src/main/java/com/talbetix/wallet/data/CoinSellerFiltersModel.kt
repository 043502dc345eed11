/*
 * Carries coin amounts and channel options for filtering coin sellers, and flattens both nullable
 * lists into a Parcel. writeToParcel writes coins and then channels, each behind a flag.
 * createFromParcel reads the same sequence back and hands each channel to
 * CoinSellerFilterChannel's own parcel format. Both sides must keep this order, because the Parcel
 * holds no field names.
 */
package com.talbetix.wallet.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoinSellerFiltersModel(
    val coins: List<Int>? = listOf(),
    val channels: List<CoinSellerFilterChannel>? = listOf(),
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list: presence flag (0 = null, 1 = present), then size and items
        with(coins) {
            // A null list writes only the 0 flag, while an empty list writes 1 and then a size of
            // 0. The reader therefore restores null and empty lists as distinct values.
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(size)
                for (coin in this) {
                    dest.writeInt(coin)
                }
            }
        }
        with(channels) {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(size)
                for (channel in this) {
                    // Channels are written inline, with no per-item flag, so each item must be
                    // non-null. On the read side, each item consumes exactly five strings.
                    channel.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinSellerFiltersModel> {
            override fun createFromParcel(parcel: Parcel): CoinSellerFiltersModel =
                CoinSellerFiltersModel(
                    coins = if (parcel.readInt() == 0) null else run {
                        arrayListOf<Int>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    channels = if (parcel.readInt() == 0) null else run {
                        arrayListOf<CoinSellerFilterChannel>().apply {
                            repeat(parcel.readInt()) {
                                add(CoinSellerFilterChannel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )

            override fun newArray(size: Int): Array<CoinSellerFiltersModel?> = arrayOfNulls(size)
        }
    }
}
