/*
 * Welfare data as Gson fills it from the named JSON fields, and writable to a Parcel so it can
 * travel in a Bundle or an Intent. writeToParcel and CREATOR must keep the same field order, the
 * five strings and then the two flags, because a parcel is read back by position.
 */
package com.talbetix.wallet.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A level's welfare (a coin amount the owner can collect); shown as the first detail row.
 */
data class Welfare(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null,
    @SerializedName("enabled")
    val isEnabled: Boolean = false,
    @SerializedName("received")
    var isReceived: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(desc)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(jumpUrl)
        // Booleans travel as the ints 1 or 0. On reading, any nonzero value counts as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isReceived) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Welfare> = object : Parcelable.Creator<Welfare> {
            override fun createFromParcel(parcel: Parcel) = Welfare(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Welfare>(size)
        }
    }
}
