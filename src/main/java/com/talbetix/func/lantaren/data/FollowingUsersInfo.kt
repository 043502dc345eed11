/*
 * Describes a followed user (avatar, room id, tag and user id), which Gson maps through the
 * serialized names and which passes between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step. Both handle the four fields in the same order, and
 * the nested tag is preceded by an int presence flag.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FollowingUsersInfo(
    @SerializedName("headAvatar")
    val headAvatar: String?,
    @SerializedName("roomSystemId")
    val roomSystemId: String?,
    @SerializedName("roomTag")
    val roomTag: RoomTag?,
    @SerializedName("userId")
    val userId: String?
):Parcelable {
    /**
     * The no-argument constructor yields an instance with every field null.
     */
    constructor() : this(null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headAvatar)
        dest.writeString(roomSystemId)
        // presence flag before the optional tag
        if (roomTag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            roomTag.writeToParcel(dest, flags)
        }
        dest.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowingUsersInfo> {
            override fun createFromParcel(source: Parcel): FollowingUsersInfo {
                // Arguments are evaluated left to right, so the reads follow the write order. A 0
                // flag reads no tag data and leaves roomTag null.
                return FollowingUsersInfo(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else RoomTag.CREATOR.createFromParcel(source),
                    source.readString()
                )
            }

            override fun newArray(rank: Int): Array<FollowingUsersInfo?> {
                return arrayOfNulls(rank)
            }

        }
    }
}
