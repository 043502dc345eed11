/*
 * Carries a gift's type, count, name and image URL, filled from JSON by the serialized keys and
 * passed between Android components as a Parcelable.
 */
package com.talbetix.soulu.home.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftInfo(
    @SerializedName("type") val type: Int,
    @SerializedName("num") val num: Int,
    @SerializedName("name") val name: String? = "",
    @SerializedName("imgUrl") val imgUrl: String? = ""
) : Parcelable {

    /**
     * Written as type, num, name, imgUrl; createFromParcel reads by position, so both must keep
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(num)
        dest.writeString(name)
        dest.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            return GiftInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls<GiftInfo>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftInfo> = Creator()
    }
}
