/*
 * Holds one received relation invite, filled by Gson from the JSON keys named in its annotations,
 * and lets it be written to and rebuilt from an Android Parcel. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Strings are written as they are. Each
 * nullable number is preceded by an int flag: 0 means null, 1 means a value follows. The CREATOR
 * companion is the hook Android uses to rebuild instances.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelationInviteReceivedModel(
    @SerializedName("headAvatarUrl")
    val headAvatarUrl: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("relationType")
    val relationType: Int? = null,
    @SerializedName("intimacy")
    val intimacy: Double? = null,
    @SerializedName("scene")
    val scene: Int?  = null,
    @SerializedName("nickName")
    val nickName: String?    = null,
    @SerializedName("remainingTime")
    val remainingTime: Long?= null,
    @SerializedName("remainingTimeStr")
    val remainingTimeStr: String?    = null,
    @SerializedName("intimateColor")
    val intimateColor: String?    = null,
    @SerializedName("applyId")
    val applyId: String?    = null
): Parcelable {
    /**
     * Reads back the written sequence: two strings, three flagged numbers, nickName, flagged
     * remainingTime, then three strings. A null scene takes one int slot and a present one takes
     * two, so reordering any field shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The flags argument is ignored. Every field is written regardless of it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headAvatarUrl)
        parcel.writeString(userId)
        // A relationType of 3 writes 1 then 3, while null writes only 0, so the reader knows
        // whether to consume a value.
        if (relationType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(relationType)
        }
        if (intimacy == null) parcel.writeInt(0) else {
            parcel.writeInt(1) // non-null flag
            parcel.writeDouble(intimacy)
        }
        if (scene == null) parcel.writeInt(0) else {
            parcel.writeInt(1) // non-null flag
            parcel.writeInt(scene)
        }
        parcel.writeString(nickName)
        // remainingTime and remainingTimeStr are written as separate fields, and nothing here
        // keeps them consistent.
        if (remainingTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1) // non-null flag
            parcel.writeLong(remainingTime)
        }
        parcel.writeString(remainingTimeStr)
        parcel.writeString(intimateColor)
        parcel.writeString(applyId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<RelationInviteReceivedModel> {
        override fun createFromParcel(parcel: Parcel): RelationInviteReceivedModel {
            return RelationInviteReceivedModel(parcel)
        }

        /**
         * Array slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<RelationInviteReceivedModel?> {
            return arrayOfNulls(size)
        }
    }
}
