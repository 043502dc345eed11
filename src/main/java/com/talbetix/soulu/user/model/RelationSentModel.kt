/*
 * Holds one user's relation entry (avatar, id, relation type, intimacy, nickname, and remaining
 * time as a number and as text), filled from JSON through the SerializedName keys and passed
 * between Android components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * the Parcel constructor must go through the fields in the same order. CREATOR rebuilds instances
 * from a Parcel, and equals and hashCode are written out over all seven fields, so equal instances
 * give equal hashes.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelationSentModel(
    @SerializedName("headAvatarUrl") val headAvatarUrl: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("relationType") val relationType: Int?,
    @SerializedName("intimacy") val intimacy: Double?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("remainingTime") private val remainingTime: Long?,
    @SerializedName("remainingTimeStr") val remainingTimeStr: String?
) : Parcelable {
    /**
     * Gives an instance with all seven fields null; written to a Parcel, it becomes four null
     * strings and three 0 flags.
     */
    constructor() : this(null, null, null, null, null, null, null)

    // Nullable values are written as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headAvatarUrl)
        parcel.writeString(userId)
        // Without the flag the reader could not tell a null Int from a stored one, and its flag
        // readInt would use up the value instead.
        if (relationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relationType)
        }
        if (intimacy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(intimacy)
        }
        parcel.writeString(nickName)
        // The reader tests this flag with != 0 rather than == 0, which means the same thing: 1
        // means a Long follows.
        if (remainingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(remainingTime)
        }
        parcel.writeString(remainingTimeStr)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RelationSentModel) return false

        if (headAvatarUrl != other.headAvatarUrl) return false
        if (userId != other.userId) return false
        if (relationType != other.relationType) return false
        if (intimacy != other.intimacy) return false
        if (nickName != other.nickName) return false
        // remainingTime is private but still compared, so two entries with the same
        // remainingTimeStr and different raw times are unequal.
        if (remainingTime != other.remainingTime) return false
        if (remainingTimeStr != other.remainingTimeStr) return false

        return true
    }

    override fun hashCode(): Int {
        // Adds each field's hash in declaration order (0 for null) and multiplies by 31, letting
        // Int overflow wrap. With only headAvatarUrl set and its hash 1, the steps give 31, 961,
        // 29791, 923521, 28629151, 887503681, then add 0 for a null remainingTimeStr.
        var result = 31 * (headAvatarUrl?.hashCode() ?: 0)
        result = 31 * (result + (userId?.hashCode() ?: 0))
        result = 31 * (result + (relationType?.hashCode() ?: 0))
        result = 31 * (result + (intimacy?.hashCode() ?: 0))
        result = 31 * (result + (nickName?.hashCode() ?: 0))
        result = 31 * (result + (remainingTime?.hashCode() ?: 0))
        result += (remainingTimeStr?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationSentModel> {
        override fun createFromParcel(parcel: Parcel): RelationSentModel {
            return RelationSentModel(parcel)
        }

        override fun newArray(size: Int): Array<RelationSentModel?> {
            return arrayOfNulls(size)
        }
    }
}
