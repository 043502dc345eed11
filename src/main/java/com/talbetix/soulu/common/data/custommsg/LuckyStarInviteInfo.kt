/*
 * Carries the fields of an invite message, filled from JSON by Gson under the SerializedName keys,
 * and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel is read back
 * by position.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LuckyStarInviteInfo(

    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("invitationCode")
    val invitationCode: String? = null,

    @SerializedName("gameId")
    val gameId: String? = null,

    @SerializedName("gameUrl")
    val gameUrl: String? = null,

    @SerializedName("roomId")
    val roomId: String? = null,

    @SerializedName("roomShowId")
    val roomShowId: String? = null,

    @SerializedName("count")
    val count: Int? = 0,

    @SerializedName("toUserId")
    val toUserId: String? = null,

    @SerializedName("popupType")
    val popupType:String?=null,
): Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. Adding, removing or reordering one means changing
     * createFromParcel the same way, or later values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scene)
        dest.writeString(invitationCode)
        dest.writeString(gameId)
        dest.writeString(gameUrl)
        dest.writeString(roomId)
        dest.writeString(roomShowId)
        // A leading 0/1 marks whether count is present
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, count 3 writes 1 then 3, while a null count writes only 0.
            dest.writeInt(count)
        }
        dest.writeString(toUserId)
        dest.writeString(popupType)
    }

    companion object CREATOR : Parcelable.Creator<LuckyStarInviteInfo> {
        override fun createFromParcel(parcel: Parcel): LuckyStarInviteInfo {
            // The count argument reads the flag first and takes a second int only when the flag is
            // non-zero, so a null count comes back as null.
            return LuckyStarInviteInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<LuckyStarInviteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
