/*
 * Holds one user's online state, read from JSON by Gson through the serialized names, and can be
 * written to a Parcel. writeToParcel and createFromParcel must keep the same order of id, state,
 * then the official flag, or the fields read back shifted.
 */
package com.tencent.qcloud.tuikit.tuiconversation.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Online state of one user of the message page. */
data class ActivateStatusInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("activateStatus") val activateStatus: String? = null,
    @SerializedName("isOfficialUser") val isOfficialUser: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(activateStatus)
        // writeValue keeps null apart from a number, so a missing flag reads back as null rather
        // than 0.
        parcel.writeValue(isOfficialUser)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivateStatusInfo> {
            override fun createFromParcel(parcel: Parcel) = ActivateStatusInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
            )

            override fun newArray(size: Int): Array<ActivateStatusInfo?> = arrayOfNulls(size)
        }
    }
}
