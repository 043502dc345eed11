/*
 * Holds optional game metadata (an id, pixel size, two image links, a name and a settlement type)
 * and carries it across an Android Parcel. writeToParcel fixes the field order, and
 * GameInfoCreator, exposed through CREATOR, reads the fields back in that same order. getRatio
 * turns the stored size into a ratio string for callers. Each method brackets its work with
 * matching TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import java.util.Locale

data class GameInfo(
    val id: String? = null,
    val width: Long? = null,
    val height: Long? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val gameName: String? = null,
    val gameSettlementType: String? = null,
) : IKeep, Parcelable {
    fun getRatio(): String {
        TraceLog.beginTrace("getRatio", "com/talbetix/soulu/common/data/GameInfo")
        // Both sides must be non-null and positive: width 1080 and height 1920 give "1080:1920",
        // while a null, zero or negative side returns the fixed fallback string.
        val ratio = if (width != null && height != null && width!! > 0 && height!! > 0) {
            String.format(Locale.US, "%d:%d", width, height)
        } else "640:785"
        TraceLog.endTrace("getRatio", "com/talbetix/soulu/common/data/GameInfo")
        return ratio
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/GameInfo")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/GameInfo")
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/GameInfo")
        // The write order is id, width, height, iconUrl, imageUrl, gameName, then
        // gameSettlementType, and createFromParcel must read in exactly this order or every later
        // field is misread.
        dest.writeString(id)
        // Nullable longs are written as a presence flag followed by the value
        if (width == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(width)
        }
        if (height == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(height)
        }
        dest.writeString(iconUrl)
        dest.writeString(imageUrl)
        dest.writeString(gameName)
        dest.writeString(gameSettlementType)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/GameInfo")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInfo> = GameInfoCreator()
    }
}
