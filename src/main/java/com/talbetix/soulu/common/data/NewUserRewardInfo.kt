/*
 * Holds an optional coin amount, an optional link string and a list of SimpleEquipment, and moves
 * them across a Parcel. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Each Parcelable method is wrapped in TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

data class NewUserRewardInfo(
    @JvmField
    val gameCoin: Long? = null,
    @JvmField
    val jumpUrl: String? = null,
    @JvmField
    val equipmentList: List<SimpleEquipment>,
) : IKeep, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/NewUserRewardInfo")
        val gameCoin = this.gameCoin
        // A null coin is written as a lone int 0. createFromParcel treats 0 as null and any other
        // value as a flag with a long after it, so no long is written here.
        if (gameCoin == null) {
            parcel.writeInt(0)
        } else {
            // writes the presence flag followed by the value
            androidx.appcompat.view.menu.u5d0_2.ח(parcel, 1, gameCoin)
        }
        // writeString accepts null, so jumpUrl needs no flag of its own.
        parcel.writeString(jumpUrl)
        // The count goes first so the reader can size its list and knows how many elements follow;
        // for example, two items give int 2 followed by two SimpleEquipment records.
        parcel.writeInt(equipmentList.size)
        // Elements carry no per-item null marker, so each one must be readable back through
        // SimpleEquipment.CREATOR in this order.
        for (equipment in equipmentList) {
            equipment.writeToParcel(parcel, flags)
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/NewUserRewardInfo")
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/NewUserRewardInfo");        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/NewUserRewardInfo")
        // 0 means the written contents include no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserRewardInfo> {
        override fun createFromParcel(parcel: Parcel): NewUserRewardInfo {
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator"
            )
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator"
            )
            // Mirrors writeToParcel: a flag of 0 gives null, and any other flag is followed by the
            // long value.
            val gameCoin = if (parcel.readInt() == 0) null else parcel.readLong()
            val jumpUrl = parcel.readString()
            val size = parcel.readInt()
            // The count read from the parcel presizes the list; a negative count makes the
            // ArrayList constructor throw.
            val equipmentList = ArrayList<SimpleEquipment>(size)
            var i = 0
            // The loop stops when the index returned by the helper reaches size, so a count of 0
            // reads nothing and yields an empty list.
            while (i != size) {
                // reads one element into the list and returns the next index
                i = androidx.concurrent.futures.u5d0_2.א(SimpleEquipment.CREATOR, parcel, equipmentList, i, 1)
            }
            val newUserRewardInfo = NewUserRewardInfo(gameCoin, jumpUrl, equipmentList)
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator"
            )
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator"
            )
            return newUserRewardInfo
        }

        /**
         * Returns an array of nulls of the requested length, which a Parcel uses when it reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<NewUserRewardInfo?> {
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator"
            )
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator"
            );            val newUserRewardInfoArr = arrayOfNulls<NewUserRewardInfo>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator")
            TraceLog.endTrace(
                "newArray",
                "com/talbetix/soulu/common/data/NewUserRewardInfo\$Creator"
            )
            return newUserRewardInfoArr
        }

    }

}
