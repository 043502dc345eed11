/*
 * Holds one day's entry with count text, day number, image, today flag, status and type. Gson
 * reads it from JSON through the @SerializedName keys on its private fields, and it can pass
 * between Android components as a Parcelable. Each public getter only reads the matching backing
 * field between a begin and an end trace call, while toString, equals, hashCode and writeToParcel
 * read the backing fields directly. writeToParcel and CREATOR.createFromParcel must keep one field
 * order, and both cover all six fields, including type, which has no public getter.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * Constructor parameters only seed the private backing fields; type is itself the stored field and
 * stays private, so it is reachable only through toString, equals, hashCode and the parcel.
 */
class Day(
    countText: String?,
    day: Int?,
    image: String?,
    isToday: Int?,
    status: Int?,
    @SerializedName("type")
    private val type: Int?
) : Parcelable {

    // Backing fields; the public getters below are traced, internal code reads these directly
    @SerializedName("countText")
    private val countTextValue: String? = countText

    @SerializedName("day")
    private val dayValue: Int? = day

    @SerializedName("image")
    private val imageValue: String? = image

    @SerializedName("isToday")
    private val isTodayValue: Int? = isToday

    @SerializedName("status")
    private val statusValue: Int? = status

    val countText: String?
        get() {
            TraceLog.beginTrace("getCountText", "com/talbetix/soulu/common/data/Day")
            val value = countTextValue
            TraceLog.endTrace("getCountText", "com/talbetix/soulu/common/data/Day")
            return value
        }

    val day: Int?
        get() {
            TraceLog.beginTrace("getDay", "com/talbetix/soulu/common/data/Day")
            val value = dayValue
            TraceLog.endTrace("getDay", "com/talbetix/soulu/common/data/Day")
            return value
        }

    val image: String?
        get() {
            TraceLog.beginTrace("getImage", "com/talbetix/soulu/common/data/Day")
            val value = imageValue
            TraceLog.endTrace("getImage", "com/talbetix/soulu/common/data/Day")
            return value
        }

    val isToday: Int?
        get() {
            // Traced under the name isToday rather than with a get prefix; the value is a nullable
            // Int, not a Boolean, so mapping it to true or false is left to the caller.
            TraceLog.beginTrace("isToday", "com/talbetix/soulu/common/data/Day")
            val value = isTodayValue
            TraceLog.endTrace("isToday", "com/talbetix/soulu/common/data/Day")
            return value
        }

    val status: Int?
        get() {
            TraceLog.beginTrace("getStatus", "com/talbetix/soulu/common/data/Day")
            val value = statusValue
            TraceLog.endTrace("getStatus", "com/talbetix/soulu/common/data/Day")
            return value
        }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor or other special
     * object; writeToParcel writes only strings and ints.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/Day")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/Day")
        return 0
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/Day")
        // Builds the layout a data class would print, for example Day(countText=null, day=5,
        // image=null, isToday=1, status=0, type=2), with null fields printed as null.
        val builder = StringBuilder("Day(countText=")
        builder.append(countTextValue)
        builder.append(", day=")
        builder.append(dayValue)
        builder.append(", image=")
        builder.append(imageValue)
        builder.append(", isToday=")
        builder.append(isTodayValue)
        builder.append(", status=")
        val result = builder.append(statusValue)
            .append(", type=")
            .append(type)
            .append(")")
            .toString()
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/Day")
        return result
    }

    /**
     * Layout is string, flagged int, string, then three flagged ints, matching the constructor
     * order so createFromParcel can read the fields back by position. A present day of 5 writes 1
     * then 5, while a null day writes only 0, so the reader must not consume a value after a 0
     * flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/Day")
        // Strings need no presence flag because Parcel.writeString records null itself.
        dest.writeString(countTextValue)
        dayValue?.let { dest.writeInt(1);dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(imageValue)
        isTodayValue?.let { dest.writeInt(1);dest.writeInt(it) } ?: dest.writeInt(0)
        statusValue?.let { dest.writeInt(1);dest.writeInt(it) } ?: dest.writeInt(0)
        type?.let { dest.writeInt(1);dest.writeInt(it) } ?: dest.writeInt(0)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/Day")
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/Day")
        // Every exit path calls endTrace before returning so each beginTrace stays paired; the
        // comparison uses the other object's backing fields, not its traced getters.
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
            return true
        }
        if (other !is Day) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
            return false
        }
        if (countTextValue != other.countTextValue) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
            return false
        }
        if (dayValue != other.dayValue) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
            return false
        }
        if (imageValue != other.imageValue) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
            return false
        }
        if (isTodayValue != other.isTodayValue) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
            return false
        }
        if (statusValue != other.statusValue) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
            return false
        }
        val isSame = type == other.type
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Day")
        return isSame
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/Day")
        // Null fields hash to 0 through Kotlin's nullable hashCode, so an all-null Day hashes to
        // 0. Each later field is folded in as hash*31+field, covering the same six fields that
        // equals compares, so equal days get equal hashes.
        var hash = countTextValue.hashCode()
        hash = hash * 31 + dayValue.hashCode()
        hash = hash * 31 + imageValue.hashCode()
        hash = hash * 31 + isTodayValue.hashCode()
        hash = hash * 31 + statusValue.hashCode()
        hash = hash * 31 + type.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/Day")
        return hash
    }

    companion object CREATOR : Parcelable.Creator<Day> {
        /**
         * Reads in exactly the order writeToParcel wrote; any nonzero flag counts as present, and
         * the next int is then the value.
         */
        override fun createFromParcel(parcel: Parcel): Day {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/Day\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/Day\$Creator")
            // Each nullable Int is preceded by a presence flag (0 = null)
            val result = Day(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/Day\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/Day\$Creator")
            return result
        }

        /**
         * Gives the Parcel machinery a typed array of the requested size with every slot null, to
         * be filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<Day?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/Day\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/Day\$Creator")
            val days = arrayOfNulls<Day?>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/Day\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/Day\$Creator")
            return days
        }
    }
}
