/*
 * Carries coin-list settings, a nullable activity code and three integer limits defaulting to 3, 5
 * and 10, across Android Parcels; writeToParcel and createFromParcel must keep matching field
 * order.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable

data class CoinListState(
    val activity: Int? = null,
    val limitedFirstChargeShowTimes: Int = 3,
    val limitedFirstChargeColdStartMinute: Int = 5,
    val limitedFirstChargeCoinThreshold: Int = 10,
):IKeep, Parcelable {
    override fun describeContents() = 0

    fun isNewPackage(): Boolean {
        // Null activity yields false; only code 6 yields true.
        return activity != null && activity == 6
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activity)
        }
        // Limits follow in fixed order, matching the reads below.
        parcel.writeInt(limitedFirstChargeShowTimes)
        parcel.writeInt(limitedFirstChargeColdStartMinute)
        parcel.writeInt(limitedFirstChargeCoinThreshold)
    }

    companion object CREATOR : Parcelable.Creator<CoinListState> {
        override fun createFromParcel(parcel: Parcel): CoinListState {
            // Named arguments run in written order, so the flag is read before the value; flag 0
            // leaves activity null and consumes no extra int.
            return CoinListState(
                activity = if (parcel.readInt() == 0) null else parcel.readInt(),
                limitedFirstChargeShowTimes = parcel.readInt(),
                limitedFirstChargeColdStartMinute = parcel.readInt(),
                limitedFirstChargeCoinThreshold = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CoinListState?> = arrayOfNulls(size)
    }
}
