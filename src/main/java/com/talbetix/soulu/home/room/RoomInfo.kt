/*
 * RoomInfo holds one room's ID, name, cover, icon, topic and announcement. Gson fills it using the
 * JSON keys named in @SerializedName, and Android passes it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel move the six strings in one fixed order, so a change
 * to either must be made to both. equals, hashCode and toString are written by hand over the same
 * six fields. Each method is wrapped in a TraceLog begin/end pair.
 */
package com.talbetix.soulu.home.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

/**
 * 房间信息bean
 */
@Keep
data class RoomInfo(
    @field:SerializedName("roomSystemId") val roomSystemId: String? = "",
    @field:SerializedName("roomName") var roomName: String? = null,
    @field:SerializedName("roomCover") var roomCover: String? = null,
    @field:SerializedName("roomIcon") var roomIcon: String? = null,
    @field:SerializedName("topic") var topic: String? = null,
    @field:SerializedName("announcement") var announcement: String? = null,
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and carries no file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/home/room/RoomInfo")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/home/room/RoomInfo")
        return 0
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/home/room/RoomInfo")
        // String templates print a null field as the text null, so a room with only an ID shows
        // roomName=null and so on.
        val result = "RoomInfo(roomSystemId=$roomSystemId, roomName=$roomName, roomCover=$roomCover, " +
            "roomIcon=$roomIcon, topic=$topic, announcement=$announcement)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/home/room/RoomInfo")
        return result
    }

    /**
     * The write order is roomSystemId, roomName, roomCover, roomIcon, topic, announcement.
     * createFromParcel reads positionally in exactly this order, and null strings round-trip as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/home/room/RoomInfo")
        dest.writeString(roomSystemId)
        dest.writeString(roomName)
        dest.writeString(roomCover)
        dest.writeString(roomIcon)
        dest.writeString(topic)
        dest.writeString(announcement)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/home/room/RoomInfo")
    }

    /**
     * Every return path calls endTrace before leaving, so each beginTrace is closed whichever
     * field differs first.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            return true
        }
        if (other !is RoomInfo) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            return false
        }

        // Fields are compared with ==, which is null-aware in Kotlin. Two nulls count as equal,
        // and a null against a value does not.
        if (roomSystemId != other.roomSystemId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            return false
        }
        if (roomName != other.roomName) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            return false
        }
        if (roomCover != other.roomCover){
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            return false
        }
        if (roomIcon != other.roomIcon) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            return false
        }
        if (topic != other.topic) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            return false
        }
        return if (announcement != other.announcement) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            false
        } else {
            TraceLog.endTrace("equals", "com/talbetix/soulu/home/room/RoomInfo")
            true
        }
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/home/room/RoomInfo")
        // This uses the usual 31-multiplier hash over the same six fields that equals checks, so
        // equal rooms hash equally. The safe call maps a null ID to 0. If only roomSystemId is
        // set, with hash h, the result is h·31^5, wrapping on Int overflow.
        var result = roomSystemId?.hashCode() ?: 0
        // hashCode on a nullable String is Kotlin's Any?.hashCode, which yields 0 for null, so a
        // null field adds 0 at its step.
        result = 31 * result + roomName.hashCode()
        result = 31 * result + roomCover.hashCode()
        result = 31 * result + roomIcon.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + announcement.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/home/room/RoomInfo")
        return result
    }

    /**
     * The companion object is named CREATOR so that Parcelable lookup can find it as a static
     * field.
     */
    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        override fun createFromParcel(parcel: Parcel): RoomInfo {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/home/room/RoomInfo\$Creator")
            // The arguments map positionally to the constructor parameters, so the read order must
            // match the write order in writeToParcel.
            val roomInfo = RoomInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/home/room/RoomInfo\$Creator")
            return roomInfo
        }

        override fun newArray(size: Int): Array<RoomInfo?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/home/room/RoomInfo\$Creator")
            // The array starts filled with nulls, and the platform fills it while unparceling
            // arrays of RoomInfo.
            val roomInfoArray: Array<RoomInfo?> = arrayOfNulls<RoomInfo>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/home/room/RoomInfo\$Creator")
            return roomInfoArray
        }
    }
}
