/*
 * Holds a user ID with two integer values, level and resourceNo, for Gson and Android Parcel
 * transport. writeToParcel emits a string and then two ints, and the Creator reads them back
 * positionally in that same order. Each method is bracketed by TraceLog begin and end calls, with
 * every early return closing its trace first.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

data class RelationPair(
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("level")
    var level: Int,
    @SerializedName("resourceNo")
    var resourceNo: Int
) : Parcelable {
    /**
     * Builds a placeholder with a null userId and both numbers at zero; all three properties are
     * var and can be set afterwards.
     */
    constructor() : this(null,0,0)
    companion object {
        // @JvmField makes CREATOR a real static field, which Android requires for Parcelable
        // lookup.
        @JvmField
        val CREATOR: Parcelable.Creator<RelationPair> = Creator()
    }

    class Creator : Parcelable.Creator<RelationPair> {
        override fun createFromParcel(parcel: Parcel): RelationPair {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            // Both ints are read with the same call, so if the read order ever differed from the
            // write order, level and resourceNo would swap silently without any error.
            val result = RelationPair(parcel.readString(), parcel.readInt(), parcel.readInt())
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            return result
        }

        override fun newArray(size: Int): Array<RelationPair?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            val result = arrayOfNulls<RelationPair>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPair\$Creator")
            return result
        }
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        // Zero flags tell the framework that no file descriptors are marshalled.
        val result = 0
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        // Int.hashCode() returns the value itself, so adding level directly and adding
        // resourceNo.hashCode() work the same way. For example, a null userId with level 2 and
        // resourceNo 5 gives 31 * (31 * 0 + 2) + 5 = 67.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + level
        result = 31 * result + resourceNo.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        // The field order here, string then two ints, must match the reads in
        // Creator.createFromParcel.
        dest.writeString(userId)
        dest.writeInt(level)
        dest.writeInt(resourceNo)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationPair")
    }

    /**
     * The fields are checked in the same order as hashCode combines them, and each mismatch
     * returns early after closing its trace.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPair")
            return true
        }
        if (other !is RelationPair) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPair")
            return false
        }
        // Two null userIds compare equal under Kotlin's null-safe !=.
        if (userId != other.userId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPair")
            return false
        }
        if (level != other.level) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPair")
            return false
        }
        val result = resourceNo == other.resourceNo
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        val result =
            "RelationPair(userId=$userId, level=$level, resourceNo=$resourceNo)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationPair")
        return result
    }

}
