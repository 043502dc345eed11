/*
 * Parcels a daily-task reward by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * same seven fields in the same order, or every later field reads the wrong bytes.
 */
package com.talbetix.soulu.home.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A daily-task reward. [rewardType] 1 is a VIP reward; [convert] 1 means it can be converted;
 * [rewardPool] holds the wheel's slots when the reward is drawn on the wheel.
 */
data class Reward(
    val rewardName: String? = null,
    val rewardCoin: String? = null,
    val rewardImg: String? = null,
    val rewardType: Int? = null,
    val convert: Int? = null,
    val rewardPool: List<RewardPool>? = null,
    val styleType: Int? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rewardName)
        dest.writeString(rewardCoin)
        dest.writeString(rewardImg)
        // writeValue writes a type tag before the value, so readValue can hand back null for an
        // absent Int. A plain writeInt could not carry null.
        dest.writeValue(rewardType)
        dest.writeValue(convert)
        // A null pool is written as length -1, and createTypedArrayList reads that back as null.
        // Each slot is rebuilt through RewardPool.CREATOR.
        dest.writeTypedList(rewardPool)
        dest.writeValue(styleType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(source: Parcel): Reward = Reward(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(RewardPool.CREATOR),
            source.readValue(Int::class.java.classLoader) as Int?,
        )

        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }
}
