/*
 * Reads a GameLuckBean back from a Parcel in the order GameLuckBean.writeToParcel uses, and
 * supplies arrays of the requested size.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

class GameLuckBeanCreator : Parcelable.Creator<GameLuckBean> {
    override fun createFromParcel(parcel: Parcel): GameLuckBean {
        TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/GameLuckBean\$Creator")
        // If gameId reads back as null, the !! throws a NullPointerException. configVO is read
        // through SourceBean.CREATOR only when the preceding flag is not 0, which consumes the
        // nested fields that SourceBean.writeToParcel wrote.
        val result = GameLuckBean(
            heartwarming = parcel.readInt(),
            gameId = parcel.readString()!!,
            awardCoin = parcel.readInt(),
            configVO = if (parcel.readInt() == 0) null else SourceBean.CREATOR.createFromParcel(parcel)
        )
        TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/GameLuckBean\$Creator")
        return result
    }

    override fun newArray(size: Int): Array<GameLuckBean?> {
        TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/GameLuckBean\$Creator")
        // Every slot starts as null.
        val result = arrayOfNulls<GameLuckBean?>(size)
        TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/GameLuckBean\$Creator")
        return result
    }
}
