/*
 * Carries the texts, level, reward list and type shown in a rocket dialog, and makes them
 * Parcelable so they can be passed between Android components. writeToParcel writes the fields in
 * a fixed order and RewardCreator reads them back in that same order to rebuild an equal instance.
 * Each reward in the list is written and read by RocketReward's own parcel code. Every method is
 * wrapped in TraceLog begin/end calls.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

/**
 * Every field is nullable with a null default, so any subset can be omitted.
 */
data class RocketDialogReward(
    val rocketSmallEn: String? = null,
    val rocketSmallAr: String? = null,
    val rocketBigEn: String? = null,
    val rocketBigAr: String? = null,
    val rocketLevel: String? = null,
    val rocketRewardInfo: List<RocketReward>? = null,
    val rocketType: Int? = null
) : IKeep, Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/RocketDialogReward")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/RocketDialogReward")
        return 0
    }

    /**
     * The write order (five strings, the list, then the type) must match the read order in
     * createFromParcel exactly, or later fields are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/RocketDialogReward")
        parcel.writeString(rocketSmallEn)
        parcel.writeString(rocketSmallAr)
        parcel.writeString(rocketBigEn)
        parcel.writeString(rocketBigAr)
        parcel.writeString(rocketLevel)
        // A null list is written as a single 0. An empty list is written as 1 then size 0, so it
        // reads back as an empty list rather than null.
        if (rocketRewardInfo == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then each reward written in place
            parcel.writeInt(1)
            parcel.writeInt(rocketRewardInfo.size)
            for (reward in rocketRewardInfo) {
                reward.writeToParcel(parcel, flags)
            }
        }
        // Uses the same presence flag as the list, so a null type and a type of 0 stay distinct:
        // null writes 0, while 0 writes 1, 0.
        if (rocketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rocketType)
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/RocketDialogReward")
    }

    class RewardCreator : Parcelable.Creator<RocketDialogReward> {
        override fun createFromParcel(parcel: Parcel): RocketDialogReward {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            val rocketSmallEn = parcel.readString()
            val rocketSmallAr = parcel.readString()
            val rocketBigEn = parcel.readString()
            val rocketBigAr = parcel.readString()
            val rocketLevel = parcel.readString()
            // Example: reading 1 then 2 builds a list from two RocketReward records that follow in
            // the parcel; reading 0 yields null and consumes nothing further.
            val rocketRewardInfo = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<RocketReward>(size)
                for (i in 0 until size) {
                    list.add(RocketReward.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            val rocketType = if (parcel.readInt() != 0) {
                Integer.valueOf(parcel.readInt())
            } else {
                null
            }
            val rocketDialogReward = RocketDialogReward(
                rocketSmallEn,
                rocketSmallAr,
                rocketBigEn,
                rocketBigAr,
                rocketLevel,
                rocketRewardInfo,
                rocketType
            )
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            return rocketDialogReward
        }

        override fun newArray(size: Int): Array<RocketDialogReward?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            val result = arrayOfNulls<RocketDialogReward>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/RocketDialogReward\$Creator")
            return result
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RocketDialogReward> = RewardCreator()
    }
}
