/*
 * Rebuilds a GameInfo from a Parcel by reading values in the order GameInfo.writeToParcel wrote
 * them, and hands the Parcelable framework arrays of the requested size.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

class GameInfoCreator : Parcelable.Creator<GameInfo> {
    override fun createFromParcel(parcel: Parcel): GameInfo {
        TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/GameInfo\$Creator")
        // Width and height each start with an int flag: 0 leaves the value null and reads no long,
        // while any other flag reads the long that follows it.
        val result = GameInfo(
            id = parcel.readString(),
            width = if (parcel.readInt() == 0) null else parcel.readLong(),
            height = if (parcel.readInt() == 0) null else parcel.readLong(),
            iconUrl = parcel.readString(),
            imageUrl = parcel.readString(),
            gameName = parcel.readString(),
            gameSettlementType = parcel.readString()
        )
        TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/GameInfo\$Creator")
        return result
    }

    override fun newArray(size: Int): Array<GameInfo?> {
        TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/GameInfo\$Creator")
        // Every slot starts as null.
        val result = arrayOfNulls<GameInfo?>(size)
        TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/GameInfo\$Creator")
        return result
    }
}
