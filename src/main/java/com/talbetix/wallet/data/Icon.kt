/*
 * Wraps one optional icon string that Gson reads from JSON and that parcels as a single string, so
 * writeToParcel and the Parcel constructor only have to agree on that one value.
 */
package com.talbetix.wallet.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Icon (
    @SerializedName("icon")
    val icon: String? = null
) : Parcelable {
    /**
     * Reads the one string that writeToParcel wrote; a null icon comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Icon) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        return true
    }

    /**
     * A null icon hashes to 0, in line with equals treating two null icons as equal.
     */
    override fun hashCode(): Int {
        return icon?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Icon(icon=$icon)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = object : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon {
                return Icon(parcel)
            }

            override fun newArray(size: Int): Array<Icon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
