/*
 * Holds a diamond chest's total amount, latest amount and status as Gson reads them from JSON
 * under the serialized names shown, and turns the two amounts into a fraction from 0 to 1 through
 * getProgress. The object also moves between Android components as a Parcelable. writeToParcel
 * writes each nullable field as a presence int followed by its value, and Creator.createFromParcel
 * reads them back in the same order, so the two methods must change together. Any of the three
 * fields may be null, and a null survives the round trip.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

data class DiamondChest(
    @SerializedName("totalDiamond") var totalDiamond: Double? = null,
    @SerializedName("latestDiamond") var latestDiamond: Double? = null,
    @SerializedName("status") val status: Int? = null
) : IKeep, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiamondChest> = Creator()
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/DiamondChest")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/DiamondChest")
        return 0
    }

    /**
     * Returns latestDiamond divided by totalDiamond as a Float held to 0..1. For example, 30 of
     * 120 gives 0.25 and 150 of 100 gives 1.
     */
    fun getProgress(): Float {
        TraceLog.beginTrace("getProgress", "com/talbetix/soulu/common/data/DiamondChest")
        var progress = 0f
        try {
            // A null in either amount throws on !!, and the catch leaves progress at 0. A zero
            // total does not throw: it yields Infinity, which is clamped to 1, or NaN for 0/0.
            progress = (latestDiamond!! / totalDiamond!!).toFloat()
        } catch (e: Exception) {
            // Missing values leave the progress at 0
        }
        // Clamp to the range [0, 1]
        val clamped = when {
            // NaN fails every comparison below, so it has to be caught first or it would be
            // returned unchanged.
            progress.isNaN() -> 0f
            progress < 0f -> 0f
            progress > 1f -> 1f
            else -> progress
        }
        TraceLog.endTrace("getProgress", "com/talbetix/soulu/common/data/DiamondChest")
        return clamped
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/DiamondChest")
        dest.apply {
            // Flag 0 means null with no value after it, and flag 1 is followed by the value, so a
            // null costs a single int.
            if (totalDiamond == null) writeInt(0) else { writeInt(1); writeDouble(totalDiamond!!) }
            if (latestDiamond == null) writeInt(0) else { writeInt(1); writeDouble(latestDiamond!!) }
            if (status == null) writeInt(0) else { writeInt(1); writeInt(status) }
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/DiamondChest")
    }

    class Creator : Parcelable.Creator<DiamondChest> {
        override fun createFromParcel(parcel: Parcel): DiamondChest {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            // Named arguments are evaluated in the order written, so the reads follow the write
            // order of total, latest, then status; reordering either side shifts every field.
            val chest = DiamondChest(
                totalDiamond = if (parcel.readInt() == 0) null else parcel.readDouble(),
                latestDiamond = if (parcel.readInt() == 0) null else parcel.readDouble(),
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            return chest
        }

        override fun newArray(size: Int): Array<DiamondChest?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            // Every slot starts null, and the caller fills them.
            val chests: Array<DiamondChest?> = Array(size) { null }
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/DiamondChest\$Creator")
            return chests
        }
    }
}
