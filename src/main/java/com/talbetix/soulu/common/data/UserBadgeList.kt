/*
 * Holds an optional single badge and an optional badge list, and flattens both into a Parcel so
 * they can be rebuilt on the other side. writeToParcel writes a presence int before each field,
 * then for the list a size and each badge. CREATOR.createFromParcel reads those ints back in the
 * same order, handing each badge to UserBadge's own writeToParcel and CREATOR. Any change to the
 * order on one side must be mirrored on the other.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

data class UserBadgeList(
    @JvmField
    val badgeInfoVO: UserBadge? = null, // 可能存在 注意判空
    @JvmField
    val list: List<UserBadge>? = null // 可能存在 注意判空
) : IKeep, Parcelable {
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/UserBadgeList")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/UserBadgeList")
        // No special contents such as file descriptors are reported, so zero is returned.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/UserBadgeList")
        parcel.run {
            // A 1 marks a present badge followed by its own fields; a lone 0 marks null, which the
            // reader checks before calling UserBadge.CREATOR.
            badgeInfoVO?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            list?.let {
                // presence flag, then size, then each badge
                writeInt(1)
                // For example, two badges write 1, 2, then both badges' fields; an empty list
                // writes 1, 0 and reads back as an empty list, not null.
                writeInt(it.size)
                for (badge in it) {
                    badge.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }

        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/UserBadgeList")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBadgeList> = object : Parcelable.Creator<UserBadgeList> {
            override fun createFromParcel(parcel: Parcel): UserBadgeList {
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                val item = UserBadgeList(
                    parcel.run {
                        // Reads follow the write order: the single badge's flag comes first, then
                        // the list's flag.
                        if (readInt() != 0) {
                            UserBadge.CREATOR.createFromParcel(parcel)
                        } else null
                    },
                    parcel.run {
                        if (readInt() != 0) {
                            val size = readInt()
                            // The capacity comes straight from the count stored in the parcel.
                            val items = ArrayList<UserBadge>(size)
                            repeat(size) {
                                items.add(UserBadge.CREATOR.createFromParcel(parcel))
                            }
                            items
                        } else null
                    }
                )
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                return item
            }

            override fun newArray(size: Int): Array<UserBadgeList?> {
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                // Returns an array of the requested size with every slot null.
                val items = arrayOfNulls<UserBadgeList>(size)
                TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/UserBadgeList\$Creator")
                return items
            }
        }
    }
}
