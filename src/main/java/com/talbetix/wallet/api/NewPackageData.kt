/*
 * NewPackageData holds three optional strings read from JSON by the listed keys. It passes between
 * Android components as a Parcelable that writes and reads them in one fixed order.
 */
package com.talbetix.wallet.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewPackageData(
    @SerializedName("produceValue")
    val produceValue: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("productUrl")
    val productUrl: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(produceValue)
        parcel.writeString(productName)
        parcel.writeString(productUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewPackageData> {
            // The three reads follow the write order produceValue, productName, productUrl;
            // reordering either side would swap field values.
            override fun createFromParcel(parcel: Parcel): NewPackageData {
                return NewPackageData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NewPackageData>(size)
        }
    }
}
