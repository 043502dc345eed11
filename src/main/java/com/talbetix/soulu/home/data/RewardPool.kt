package com.talbetix.soulu.home.data

import android.os.Parcel
import android.os.Parcelable

/** One slot of the daily-task reward wheel; [selected] is 1 on the slot that was won. */
data class RewardPool(
    val text: String? = null,
    val image: String? = null,
    val selected: Int = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(image)
        dest.writeInt(selected)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardPool> {
        override fun createFromParcel(source: Parcel): RewardPool =
            RewardPool(source.readString(), source.readString(), source.readInt())

        override fun newArray(size: Int): Array<RewardPool?> = arrayOfNulls(size)
    }
}
