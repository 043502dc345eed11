/*
 * Wraps a list of task reward notifications with a next-show timestamp; Gson decodes it, and
 * Android passes it between components as a Parcelable. The timestamp is written as a 0/1 presence
 * flag before the long. The list is written as a flag, then its size, then each UserTaskNotify
 * through its own writeToParcel. The constructor reverses this in the same order, using
 * UserTaskNotify.CREATOR.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserTaskNotifyList(
    @SerializedName("nextShowTimestamp") val nextShowTimestamp: Long? = null,
    @SerializedName("rewardList") val rewardList: List<UserTaskNotify>? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let {
            if (it == 0) null
            else {
                // present flag is followed by the element count
                val size = parcel.readInt()
                // Each element reads only its own fields from the shared parcel, so these nested
                // reads must match UserTaskNotify's writes for the following elements to line up.
                buildList<UserTaskNotify> {
                    repeat(size) {
                        add(UserTaskNotify.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nextShowTimestamp?.let { 1 } ?: 0)
        if (nextShowTimestamp != null) {
            parcel.writeLong(nextShowTimestamp)
        }
        parcel.writeInt(rewardList?.let { 1 } ?: 0)
        rewardList?.let { parcel.writeInt(it.size) }
        rewardList?.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTaskNotifyList> {
        override fun createFromParcel(parcel: Parcel): UserTaskNotifyList {
            return UserTaskNotifyList(parcel)
        }

        override fun newArray(size: Int): Array<UserTaskNotifyList?> {
            return arrayOfNulls(size)
        }
    }

}
