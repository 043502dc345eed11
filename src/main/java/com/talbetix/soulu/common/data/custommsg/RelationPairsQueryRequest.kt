/*
 * Bundles a list of user IDs with a scene code and a room ID, as a request object that can travel
 * through Gson or an Android Parcel. The properties are immutable vals, and there is no
 * no-argument constructor, so every field must be supplied when the object is created.
 * writeToParcel writes the list, then the int, then the long, and the Creator reads them back in
 * that exact order. TraceLog begin and end calls wrap each method body and are closed on every
 * return path.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

data class RelationPairsQueryRequest(
    @SerializedName("userIds")
    val userIds: List<String>,
    @SerializedName("sceneCode")
    val sceneCode: Int,
    @SerializedName("roomId")
    val roomId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationPairsQueryRequest> = Creator()
    }

    class Creator : Parcelable.Creator<RelationPairsQueryRequest> {
        override fun createFromParcel(parcel: Parcel): RelationPairsQueryRequest {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            // createStringArrayList returns null when a null list was written. The fallback keeps
            // the non-null userIds type, so both null and empty decode to an empty list.
            val result = RelationPairsQueryRequest(
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readInt(),
                parcel.readLong()
            )
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            return result
        }

        override fun newArray(size: Int): Array<RelationPairsQueryRequest?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            // The array starts with every slot null, ready for the framework to fill.
            val result = arrayOfNulls<RelationPairsQueryRequest>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest\$Creator")
            return result
        }
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        // Zero flags mean no special objects, such as file descriptors, are in the parcel.
        val result = 0
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        // The list is written first, followed by sceneCode and roomId. Changing this order
        // requires the same change in createFromParcel.
        dest.writeStringList(userIds)
        dest.writeInt(sceneCode)
        dest.writeLong(roomId)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
            return true
        }
        if (other !is RelationPairsQueryRequest) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
            return false
        }
        // List equality compares element by element in order, so the same IDs in a different order
        // are not equal.
        if (userIds != other.userIds) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
            return false
        }
        if (sceneCode != other.sceneCode) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
            return false
        }
        val result = roomId == other.roomId
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        // An empty list hashes to 1. With sceneCode 3 and roomId 1 (Long.hashCode of 1 is 1), the
        // result is 31 * (31 * 1 + 3) + 1 = 1055.
        var result = userIds.hashCode()
        result = 31 * result + sceneCode
        result = 31 * result + roomId.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        // The list prints with its own toString, giving bracketed, comma-separated IDs.
        val result = "RelationPairsQueryRequest(userIds=$userIds, sceneCode=$sceneCode, roomId=$roomId)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationPairsQueryRequest")
        return result
    }

}
