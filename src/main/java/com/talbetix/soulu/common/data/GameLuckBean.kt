/*
 * Carries a game id, two integer values and an optional nested SourceBean, which Gson maps from
 * the JSON keys in each SerializedName. The same data also crosses an Android Parcel.
 * writeToParcel writes the nested configVO by delegating to SourceBean's own writeToParcel after a
 * presence flag. GameLuckBeanCreator, exposed through CREATOR, reads the fields back in matching
 * order.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

data class GameLuckBean(
    @SerializedName("heartwarming")
    val heartwarming : Int = 0,
    @SerializedName("gameId")
    val gameId : String = "",
    @SerializedName("awardCoin")
    val awardCoin : Int = 0,
    @SerializedName("configVO")
    val configVO : SourceBean? = null,
): IKeep, Parcelable {
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/GameLuckBean")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/GameLuckBean")
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/GameLuckBean")
        // The order is heartwarming, gameId, awardCoin, a flag, then configVO's own fields. A flag
        // of 0 means null and nothing more follows, so GameLuckBeanCreator must mirror this
        // sequence.
        dest.writeInt(heartwarming)
        dest.writeString(gameId)
        dest.writeInt(awardCoin)
        if (configVO == null) dest.writeInt(0) else {
            dest.writeInt(1)
            configVO?.writeToParcel(dest, flags)
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/GameLuckBean")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameLuckBean> = GameLuckBeanCreator()
    }
}
