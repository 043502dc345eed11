/*
 * Holds a method string and a url, which Gson fills from the JSON keys of the same names and which
 * can cross Android Parcels through hand-written Parcelable code.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AcquisitionMethod(
    @SerializedName("method")
    val method: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them; swapping either side
     * would put the url into method.
     */
    private constructor(parcel: Parcel) : this(
        method = parcel.readString(),
        url = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(method)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AcquisitionMethod> {
            override fun createFromParcel(parcel: Parcel) = AcquisitionMethod(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AcquisitionMethod>(size)
        }
    }
}
