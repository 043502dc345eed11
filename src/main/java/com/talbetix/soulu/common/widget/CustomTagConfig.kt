/*
 * Holds a tag's text, icon URL and three color strings, all optional, and carries them through
 * both Parcel and Java serialization.
 */
package com.talbetix.soulu.common.widget

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

class CustomTagConfig(
    val text: String? = null,
    val tagUrl: String? = null,
    val startColor: String? = null,
    val endColor: String? = null,
    val borderColor: String? = null,
) : IKeep, Serializable, Parcelable {

    override fun describeContents(): Int  = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order. A
     * new field must go in the same place in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(tagUrl)
        dest.writeString(startColor)
        dest.writeString(endColor)
        dest.writeString(borderColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomTagConfig> {
            override fun createFromParcel(parcel: Parcel) = CustomTagConfig(
                text = parcel.readString(),
                tagUrl = parcel.readString(),
                startColor = parcel.readString(),
                endColor = parcel.readString(),
                borderColor = parcel.readString(),
            )

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<CustomTagConfig>(size)
        }
    }
}
