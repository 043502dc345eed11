/*
 * Describes one existing relation, filled by Gson from the annotated JSON keys, and carries it
 * through an Android Parcel using the same scheme. Strings are written directly, and each nullable
 * number is preceded by a 0 or 1 flag. The Parcel constructor reads fields in the order
 * writeToParcel writes them. The CREATOR companion rebuilds instances and also holds inviteInfo, a
 * single shared instance whose fields are all null.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * relation information
 */
data class RelationListModel(
    @SerializedName("headAvatarUrl")
    val headAvatarUrl: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("relationLevel")
    val relationLevel: Int? = null,
    @SerializedName("relationType")
    val relationType: Int? = null,
    @SerializedName("intimacy")
    val intimacy: Double? = null,
    @SerializedName("relationZoneId")
    val relationZoneId: String? = null,
    @SerializedName("relationDays")
    val relationDays: String? = null,
    @SerializedName("nickName")
    val nickName: String? = null
): Parcelable {
    /**
     * Reads in the same sequence writeToParcel uses: two strings, three flagged numbers, then three
     * strings. A flag of 0 yields null without consuming a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here is the contract with the Parcel constructor. Only relationLevel, relationType
     * and intimacy are flagged. relationDays is a String, so it is written directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headAvatarUrl)
        parcel.writeString(userId)
        // A relationLevel of 2 writes 1 then 2, while null writes a lone 0 that the reader takes
        // as null.
        if (relationLevel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(relationLevel)
        }
        if (relationType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(relationType)
        }
        // intimacy travels as a double after its flag, matching readDouble on the reading side.
        if (intimacy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(intimacy)
        }
        parcel.writeString(relationZoneId)
        parcel.writeString(relationDays)
        parcel.writeString(nickName)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationListModel> {
        /** The invite placeholder the me page shows when there is no relation. */
        @JvmField
        val inviteInfo = RelationListModel()

        override fun createFromParcel(parcel: Parcel): RelationListModel {
            return RelationListModel(parcel)
        }

        /**
         * Array entries start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<RelationListModel?> {
            return arrayOfNulls(size)
        }
    }
}
