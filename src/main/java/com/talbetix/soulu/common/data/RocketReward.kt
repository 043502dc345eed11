package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable

/** A reward of a room rocket level: its picture, name, badge text and caption. */
data class RocketReward(
    val rewardUrl: String? = null,
    val rewardText: String? = null,
    val rewardBadge: String? = null,
    val text: String? = null
) : IKeep, Parcelable {

    override fun describeContents(): Int = 0

    /** The fields are read back in this order by [CREATOR]. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rewardUrl)
        dest.writeString(rewardText)
        dest.writeString(rewardBadge)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RocketReward> = object : Parcelable.Creator<RocketReward> {
            override fun createFromParcel(parcel: Parcel): RocketReward =
                RocketReward(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<RocketReward?> = arrayOfNulls(size)
        }
    }
}
