/*
 * Holds one named entry with a description, an image URL and a jump link. Gson reads it from JSON
 * through the serialized names, and it moves between Android components as a Parcelable. Only the
 * four constructor strings take part in the generated equals, hashCode and copy, in toString and
 * in the parcel.
 */
package com.talbetix.wallet.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

data class AristocracyDetail(
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null
) : IKeep, Parcelable {


    /**
     * This and welfare sit outside the constructor, so writeToParcel skips them and an instance
     * rebuilt by CREATOR has both null.
     */
    var customer: Customer? = null

    var welfare: Welfare? = null

    override fun toString(): String {
        return "AristocracyDetail(desc=$desc, name=$name, url=$url, jumpUrl=$jumpUrl)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(jumpUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AristocracyDetail> =
            object : Parcelable.Creator<AristocracyDetail> {
                // Reads the four strings in the same order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel) =
                    AristocracyDetail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<AristocracyDetail>(size)
            }
    }
}
