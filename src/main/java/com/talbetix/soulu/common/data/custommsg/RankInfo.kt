/*
 * Holds one ranking row with position, user, avatar, gift count and gift image, and makes it
 * Parcelable so it can go into a Bundle or Intent. @JvmField lets Java read the fields directly.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class RankInfo(
    @JvmField val rank: Int = 1,
    @JvmField val userId: String? = "",
    @JvmField val username: String? = "",
    @JvmField val avatar: String? = "",
    @JvmField val giftNum: Int = 0,
    @JvmField val giftImage: String? = "",
) : IKeep, Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order rank, userId, username, avatar, giftNum, giftImage must match the reads in
     * RankInfoCreator; null strings come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(avatar)
        parcel.writeInt(giftNum)
        parcel.writeString(giftImage)
    }
    class RankInfoCreator : Parcelable.Creator<RankInfo> {
        override fun createFromParcel(parcel: Parcel): RankInfo = RankInfo(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
        )
        override fun newArray(size: Int): Array<RankInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankInfo> = RankInfoCreator()
    }
}
