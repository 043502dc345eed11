/*
 * Carries one tip's image and description URLs, text and type. Gson fills it from JSON and Android
 * passes it as a Parcelable. writeToParcel writes four strings and one int in the same order the
 * Parcel constructor reads them back.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tip(
    @SerializedName("bigUrl")
    val bigUrl: String,
    @SerializedName("descUrl")
    val descUrl: String,
    @SerializedName("tipDesc")
    val tipDesc: String,
    @SerializedName("tipType")
    val tipType: Int,
    @SerializedName("tipUrl")
    val tipUrl: String
) : Parcelable {
    /**
     * Empty strings and type 0 keep every non-null property filled when no data is given.
     */
    constructor() : this("", "", "", 0, "")
    /**
     * Each readString result is asserted with !!, so a null string at any of these positions makes
     * construction throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bigUrl)
        parcel.writeString(descUrl)
        parcel.writeString(tipDesc)
        parcel.writeInt(tipType)
        parcel.writeString(tipUrl)
    }

    companion object CREATOR : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip {
            return Tip(parcel)
        }

        override fun newArray(size: Int): Array<Tip?> {
            return arrayOfNulls(size)
        }
    }
}
