/*
 * Parcelable pair of a user id and a score, written as the id string, then an int presence flag,
 * then the long score only when it is present.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable

data class UserScore(var userId: String? = null, var score: Long? = null) : IKeep, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(userId)
        // A nullable Long has no direct write, so flag 0 marks null and flag 1 precedes the value.
        // createFromParcel must read in exactly this order.
        if (score == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(score!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserScore> {
        /**
         * Reads back in write order, so id, 1, 42 gives score 42, and id, 0 gives a null score.
         */
        override fun createFromParcel(parcel: android.os.Parcel) =
            UserScore(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readLong()
            )

        override fun newArray(size: Int) = arrayOfNulls<UserScore>(size)
    }
}
