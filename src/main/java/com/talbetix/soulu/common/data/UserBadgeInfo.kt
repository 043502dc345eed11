/*
 * Bundles two strings, a list of UserBadge, a string, two nullable counts and two nullable string
 * lists into one Parcelable record. Each badge is written by calling its UserBadge.writeToParcel
 * inline and is read back through UserBadge.CREATOR, so this layout embeds UserBadge's layout and
 * the two must stay in step. Nulls are kept in three ways: a 0/1 flag for the badge list,
 * writeValue for the two Ints and writeStringList for the string lists.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

data class UserBadgeInfo(
    val nickName: String? = null,
    val headAvatar: String? = null,
    val badgeList: List<UserBadge>? = null,
    val wornBadge: String? = null,
    val honorCount: Int? = null,
    val achieveCount: Int? = null,
    val activityBadgeList: List<String?>? = null,
    val eventBadgeList: List<String?>? = null
) : IKeep, Parcelable {

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/UserBadgeInfo")
        val i = 0
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/UserBadgeInfo")
        return i
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/UserBadgeInfo")
        parcel.writeString(nickName)
        parcel.writeString(headAvatar)
        // A leading 0/1 marks whether the list is present, followed by its size and items
        val badgeList = this.badgeList
        if (badgeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badgeList.size)
            for (badge in badgeList) {
                // Badges carry no per-item flag, and each one writes its full field sequence back
                // to back after the count.
                badge.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(wornBadge)
        // writeValue writes a type tag before the value, so a null count survives and readValue
        // reads it back as null.
        parcel.writeValue(honorCount)
        parcel.writeValue(achieveCount)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(activityBadgeList)
        parcel.writeStringList(eventBadgeList)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/UserBadgeInfo")
    }

    companion object CREATOR : Parcelable.Creator<UserBadgeInfo> {
        override fun createFromParcel(parcel: Parcel): UserBadgeInfo {
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/UserBadgeInfo\$Creator"
            )
            // Fields are read in the order writeToParcel wrote them: two strings, the list flag,
            // then count and badges, then the worn badge, the two counts and the two name lists.
            val nickName = parcel.readString()
            val headAvatar = parcel.readString()
            val badgeList: ArrayList<UserBadge>?
            if (parcel.readInt() == 0) {
                badgeList = null
            } else {
                val size = parcel.readInt()
                badgeList = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each call consumes one whole badge, so after size reads the parcel sits at
                    // the worn-badge string.
                    badgeList.add(UserBadge.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val userBadgeInfo = UserBadgeInfo(
                nickName, headAvatar, badgeList, parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.createStringArrayList(), parcel.createStringArrayList()
            )
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/UserBadgeInfo\$Creator"
            )
            return userBadgeInfo
        }

        override fun newArray(size: Int): Array<UserBadgeInfo?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/UserBadgeInfo\$Creator")
            val arrayOfNulls = Array<UserBadgeInfo?>(size) { null }
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/UserBadgeInfo\$Creator")
            return arrayOfNulls
        }
    }
}
