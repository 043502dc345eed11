/*
 * Holds box reward and next-requirement counts that Gson maps by their serialized names, and lets
 * them pass between Android components as a Parcelable. Each nullable Int travels as a flag, 0 for
 * null or 1 for present, and a present flag is followed by the value.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoinBoxInfo(
    @SerializedName("status") val status: Int? = null,

    // 开宝箱获取资源
    @SerializedName("awardCoins") val awardCoins: Int? = null,
    @SerializedName("awardRound") val awardRound: Int? = null,

    // 下一次开宝箱 - 所需条件
    @SerializedName("nextCoins") val nextCoins: Int? = null,
    @SerializedName("nextRound") val nextRound: Int? = null
) : IKeep, Parcelable {

    /**
     * Fields are read in declaration order to match writeToParcel; a 0 flag gives null without
     * reading a value, so flags 1,5,0,... yield status 5 and awardCoins null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * Reordering these writes without also changing the constructor would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(status) }
        if (awardCoins == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(awardCoins) }
        if (awardRound == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(awardRound) }
        if (nextCoins == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(nextCoins) }
        if (nextRound == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(nextRound) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoinBoxInfo> {
        override fun createFromParcel(parcel: Parcel): CoinBoxInfo = CoinBoxInfo(parcel)
        override fun newArray(size: Int): Array<CoinBoxInfo?> = arrayOfNulls(size)
    }
}
