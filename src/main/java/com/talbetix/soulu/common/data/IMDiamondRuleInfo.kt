/*
 * Carries two optional text fields and makes them Parcelable by hand: writeToParcel writes them in
 * declaration order, and CREATOR reads them back in that same order.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable

data class IMDiamondRuleInfo(
    /**
     * 回复速度
     */
    val replySpeed: String? = null,

    /**
     * 钻石收益比例
     */
    val diamondIncomePercent: String? = null,
) : IKeep, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(replySpeed)
        dest.writeString(diamondIncomePercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMDiamondRuleInfo> {
        /**
         * The read order must match the write order in writeToParcel; swapping them would silently
         * exchange the two fields.
         */
        override fun createFromParcel(parcel: Parcel): IMDiamondRuleInfo {
            return IMDiamondRuleInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IMDiamondRuleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
