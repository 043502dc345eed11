/*
 * Parcelable record of an anchor's ids, name, gender, avatar and join time. writeToParcel and
 * CREATOR.createFromParcel must agree on layout: six strings in constructor order, then a flag
 * int, and a long only when the flag is nonzero.
 */
package com.talbetix.func.gonghui.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class AnchorInfo (
    var id: String? = null,
    var anchorId: String? = null,
    var userName: String? = null,
    var gender: String? = null,
    var anchorShowId: String? = null,
    var headAvatar: String? = null,
    var joinTime: Long? = null,

    ) : IKeep , Parcelable {

    companion object CREATOR : Parcelable.Creator<AnchorInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorInfo {
            // Reads must follow writeToParcel's order exactly, since moving one field shifts every
            // later one. A flag of 0 means joinTime was null and no long follows.
            return AnchorInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    parcel.readLong()
                })
        }

        override fun newArray(size: Int): Array<AnchorInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(anchorId)
        parcel.writeString(userName)
        parcel.writeString(gender)
        parcel.writeString(anchorShowId)
        parcel.writeString(headAvatar)
        // The local copy lets the mutable property smart-cast to non-null for writeLong.
        val joinTime = this.joinTime
        // A null is written as flag 0 alone, while joinTime 1500 writes 1 followed by 1500.
        if (joinTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(joinTime)
        }
    }


}
