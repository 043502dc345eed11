/*
 * Carries one user's identity and today's and yesterday's income, parsed from JSON with Gson and
 * passed between Android components as a Parcelable. @SerializedName pins each JSON key, so
 * renaming a property does not change parsing. The four strings are written first, then each
 * income as a flag plus an optional double, and IncomeSituationInfoCreator reads them in the same
 * order.
 */
package com.talbetix.func.gonghui.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

data class IncomeSituationInfo(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("headAvatar")
    var headAvatar: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("userViewId")
    var userViewId: String? = null,
    @SerializedName("incomeToday")
    var incomeToday: Double? = null,
    @SerializedName("incomeYesterday")
    var incomeYesterday: Double? = null,
) : IKeep, Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeSituationInfo> = IncomeSituationInfoCreator()
    }

    /**
     * writeString accepts null, so the string fields need no presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(headAvatar)
        dest.writeString(nickname)
        dest.writeString(userViewId)
        // Each nullable income is preceded by 0 (missing) or 1 (present)
        val incomeToday = this.incomeToday
        if (incomeToday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(incomeToday)
        }
        val incomeYesterday = this.incomeYesterday
        if (incomeYesterday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(incomeYesterday)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class IncomeSituationInfoCreator : Parcelable.Creator<IncomeSituationInfo> {
        /**
         * Each income argument reads its flag and then, only if the flag is nonzero, a double. For
         * example, incomeToday null and incomeYesterday 3.5 are written as 0, 1, 3.5 and read back
         * as null and 3.5.
         */
        override fun createFromParcel(parcel: Parcel): IncomeSituationInfo {
            return IncomeSituationInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            )
        }

        /**
         * Used by Parcel to create typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<IncomeSituationInfo?> {
            return arrayOfNulls(size)
        }

    }
}
