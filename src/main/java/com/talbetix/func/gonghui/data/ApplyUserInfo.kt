/*
 * Holds one applicant's profile (ids, name, level and avatar image URLs, status, distance, age,
 * labels) so it can be passed between Android components through a Parcel. writeToParcel writes
 * the fields in a fixed order, and ApplyUserInfoCreator reads them back in exactly that order, so
 * both must change together.
 */
package com.talbetix.func.gonghui.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class ApplyUserInfo(
    var id: Long? = null,
    var userId: String? = null,
    var userName: String? = null,
    val gender: Int = 0,
    var userLevelUrl: String? = null,
    var userCharmLevelUrl: String? = null,
    var userVipLevelUrl: String? = null,
    var aristocratUrl: String? = null,
    var headAvatar: String? = null,
    var effectsUrl: String? = null,
    var status: Int = 0,
    val distance: String = "",
    val age: String = "",
    val labelList: List<String> = emptyList(),
    val certificationStatus: Int = 0,
) : IKeep, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyUserInfo> = ApplyUserInfoCreator()
    }

    /**
     * The write order here is the wire format: adding, removing or reordering a field means
     * editing createFromParcel identically.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        // A leading 0 marks a missing id, 1 a present one
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeInt(gender)
        dest.writeString(userLevelUrl)
        dest.writeString(userCharmLevelUrl)
        dest.writeString(userVipLevelUrl)
        dest.writeString(aristocratUrl)
        dest.writeString(headAvatar)
        dest.writeString(effectsUrl)
        dest.writeInt(status)
        dest.writeString(distance)
        dest.writeString(age)
        // An empty labelList is written as an empty list, so it reads back empty, not null.
        dest.writeStringList(labelList)
        dest.writeInt(certificationStatus)
    }

    /**
     * Zero declares that no special contents such as file descriptors are stored.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ApplyUserInfoCreator : Parcelable.Creator<ApplyUserInfo> {
        override fun createFromParcel(parcel: Parcel): ApplyUserInfo {
            // Kotlin evaluates arguments left to right, so each read consumes the next value in
            // write order. For the id, a flag of 1 followed by 42 gives id 42, while a flag of 0
            // gives null and reads no long. The !! reads hold only because distance, age and
            // labelList are always written from non-null values.
            return ApplyUserInfo(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
            )
        }

        /**
         * Used by Parcel to build typed arrays of this class; slots start null.
         */
        override fun newArray(size: Int): Array<ApplyUserInfo?> {
            return arrayOfNulls(size)
        }

    }
}
