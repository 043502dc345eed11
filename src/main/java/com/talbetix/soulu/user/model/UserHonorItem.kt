/*
 * Holds an honor entry's nameplate URL, name and jump URL, filled from JSON through the serialized
 * names and passed as a Parcelable. writeToParcel and Creator both handle the three strings in
 * declaration order, so they must stay in step.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserHonorItem(
    @SerializedName("nameplateUrl") val nameplateUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("jumpUrl") val jumpUrl: String? = null
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserHonorItem> = Creator()
    }

    class Creator : Parcelable.Creator<UserHonorItem> {
        /**
         * The reads are positional: the first string becomes nameplateUrl, the second name and the
         * third jumpUrl.
         */
        override fun createFromParcel(parcel: Parcel): UserHonorItem = UserHonorItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<UserHonorItem?> = arrayOfNulls(size)
    }


    override fun describeContents(): Int {
        // Returning 0 declares no special contents, such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(this.nameplateUrl)
        dest.writeString(this.name)
        dest.writeString(this.jumpUrl)
    }
}
