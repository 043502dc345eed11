/*
 * Pairs a user id with its online state and the time that state was loaded, and can be written to
 * a Parcel. The write order of id, info, then time must match the read order in CREATOR.
 */
package com.tencent.qcloud.tuikit.tuiconversation.api

import android.os.Parcel
import android.os.Parcelable

/** The online state [info] of user [id], as loaded at [lastTime] (milliseconds). */
data class StatusInfo(
    val id: String?,
    val info: ActivateStatusInfo?,
    val lastTime: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The nested info is written through its own writeToParcel; null is allowed and reads back
        // as null.
        parcel.writeParcelable(info, flags)
        parcel.writeLong(lastTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusInfo> {
            override fun createFromParcel(parcel: Parcel) = StatusInfo(
                parcel.readString(),
                parcel.readParcelable(ActivateStatusInfo::class.java.classLoader),
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<StatusInfo?> = arrayOfNulls(size)
        }
    }
}
