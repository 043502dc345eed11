/*
 * Carries a user's ID and avatar string through Gson, by the serialized names on each field, and
 * across Android Parcels. The Creator rebuilds an instance by reading the fields in the same order
 * that writeToParcel writes them, so the two methods must change together. Every method wraps its
 * work in TraceLog begin and end calls, and each return path closes its trace before it leaves.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and mutable, so an instance can be built empty and filled in later.
 */
data class RelationEnterUserInfo(
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("headAvatar")
    var headAvatar: String?
) : Parcelable {
    /**
     * Builds an instance with both fields null, which the var properties allow to be set
     * afterwards.
     */
    constructor() : this(null,null)

    companion object {
        // @JvmField exposes CREATOR as a public static field, which is where the Android
        // Parcelable machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<RelationEnterUserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<RelationEnterUserInfo> {
        override fun createFromParcel(parcel: Parcel): RelationEnterUserInfo {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            // The arguments are positional: the first string read becomes userId and the second
            // headAvatar. This matches the write order, and a null written by writeString comes
            // back as null.
            val result = RelationEnterUserInfo(parcel.readString(), parcel.readString())
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            return result
        }

        override fun newArray(size: Int): Array<RelationEnterUserInfo?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            // Every slot starts as null; the framework fills the array afterwards.
            val result = arrayOfNulls<RelationEnterUserInfo>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo\$Creator")
            return result
        }
    }

    /**
     * Returns a bitmask indicating the set of special object types marshalled by the Parcelable.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        // Zero means the parcel holds no file descriptors or other special objects.
        val result = 0
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        return result
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        // The write order, userId then headAvatar, is the contract createFromParcel reads back.
        dest.writeString(userId)
        dest.writeString(headAvatar)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        val result = "RelationEnterUserInfo(userId=$userId, headAvatar=$headAvatar)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        return result
    }

    /**
     * The begin and end trace calls are paired on every path, including each early return below,
     * so the trace stays balanced.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
            return true
        }
        if (other !is RelationEnterUserInfo) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
            return false
        }
        // Kotlin's != on nullable strings treats two nulls as equal, so two empty instances
        // compare equal.
        if (userId != other.userId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
            return false
        }
        val result = headAvatar == other.headAvatar
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        // A null field adds 0 to the hash. For example, userId "a" (hash 97) with a null
        // headAvatar gives 31 * 97 + 0 = 3007.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (headAvatar?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationEnterUserInfo")
        return result
    }
}
