/*
 * Holds one recommended relation entry, filled from JSON through the SerializedName keys and moved
 * between Android components as a Parcelable. Unlike RelationSentModel, it has a list of relation
 * types and a string intimacy. The Parcel constructor must read in the exact order writeToParcel
 * writes: two strings, the relation-type list block, two strings, the flagged Long and the last
 * string. CREATOR rebuilds instances from a Parcel, and equals and hashCode are written out over
 * the same seven fields.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelationSentRecommendModel(
    @SerializedName("headAvatarUrl") val headAvatarUrl: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("relationTypes") val relationTypes: MutableList<Int>?,
    @SerializedName("intimacy") val intimacy: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("remainingTime") private val remainingTime: Long?,
    @SerializedName("remainingTimeStr") private val remainingTimeStr: String?
) : Parcelable {
    constructor() : this(null, null, null, null, null, null, null)

    // Nullable values are written as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count comes before the elements so the loop knows how many Ints to take. For
            // example, [2, 5] arrives as 1, 2, 2, 5 and is rebuilt as an ArrayList holding 2 and
            // 5.
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            repeat(size) {
                list.add(parcel.readInt())
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headAvatarUrl)
        parcel.writeString(userId)
        if(relationTypes == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it comes back as an empty list, not
            // null.
            parcel.writeInt(relationTypes.size)
            for (type in relationTypes) {
                parcel.writeInt(type)
            }
        }
        // intimacy is a String here, so writeString carries it with no presence flag, unlike the
        // Double in RelationSentModel.
        parcel.writeString(intimacy)
        parcel.writeString(nickName)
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

        if (other !is RelationSentRecommendModel) return false

        if (headAvatarUrl != other.headAvatarUrl) return false
        if (userId != other.userId) return false
        // List equality compares elements in order, so [1, 2] and [2, 1] are unequal, and a null
        // list equals only another null list.
        if (relationTypes != other.relationTypes) return false
        if (intimacy != other.intimacy) return false
        if (nickName != other.nickName) return false
        if (remainingTime != other.remainingTime) return false
        if (remainingTimeStr != other.remainingTimeStr) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 31 * (headAvatarUrl?.hashCode() ?: 0)
        result = 31 * (result + (userId?.hashCode() ?: 0))
        // The list's hashCode depends on its elements and their order, which keeps it consistent
        // with the element-wise comparison in equals.
        result = 31 * (result + (relationTypes?.hashCode() ?: 0))
        result = 31 * (result + (intimacy?.hashCode() ?: 0))
        result = 31 * (result + (nickName?.hashCode() ?: 0))
        result = 31 * (result + (remainingTime?.hashCode() ?: 0))
        result += (remainingTimeStr?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. newArray returns
     * an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<RelationSentRecommendModel> {
        override fun createFromParcel(parcel: Parcel): RelationSentRecommendModel {
            return RelationSentRecommendModel(parcel)
        }

        override fun newArray(size: Int): Array<RelationSentRecommendModel?> {
            return arrayOfNulls(size)
        }
    }
}
