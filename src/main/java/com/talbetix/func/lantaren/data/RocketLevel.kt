/*
 * Holds one rocket level's images, open state, rewards, selection flag and percent, and carries it
 * across a Parcel. writeToParcel writes the fields in a fixed order, putting an int flag before
 * each nullable one (0 for null, 1 otherwise). LevelCreator, exposed as CREATOR, reads them back
 * in that same order, so adding or reordering a field means changing both sides together.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.RocketReward

data class RocketLevel(
    var level: String? = null,
    var levelValue: Long? = null,
    var levelUrl: String? = null,
    val levelLineUrl: String? = null,
    var openStatus: Int? = null,
    val rewardList: List<RocketReward>? = null,
    var isSelected: Boolean = false,
    var percent: Int = 0,
) : IKeep, Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. When a flag int is 0, the result is null
     * and no value is read after it.
     */
    class LevelCreator : Parcelable.Creator<RocketLevel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RocketLevel = RocketLevel(
            level = parcel.readString(),
            levelValue = if (parcel.readInt() == 0) null else parcel.readLong(),
            levelUrl = parcel.readString(),
            levelLineUrl = parcel.readString(),
            openStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
            // Entries are added as read, including null ones
            rewardList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<RocketReward?>(size).also {
                    for (i in 0 until size) {
                        it.add(parcel.readParcelable(RocketLevel::class.java.classLoader))
                    }
                }
            } as List<RocketReward>,
            isSelected = parcel.readInt() != 0,
            percent = parcel.readInt()
        )

        override fun newArray(size: Int): Array<RocketLevel?> = Array(size) { null }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, and Android finds it by that name when
         * rebuilding instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RocketLevel> = LevelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(level)
        // The local copy lets the mutable property smart-cast to non-null for writeLong.
        val levelValue = levelValue
        if (levelValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(levelValue)
        }
        dest.writeString(levelUrl)
        dest.writeString(levelLineUrl)
        val openStatus = openStatus
        if (openStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openStatus)
        }
        val rewardList = rewardList
        if (rewardList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes after the flag so the reader knows how many parcelables follow; for
            // example, two rewards write 1, 2, then two entries.
            dest.writeInt(rewardList.size)
            for (reward in rewardList) {
                dest.writeParcelable(reward, flags)
            }
        }
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(percent)
    }
}
