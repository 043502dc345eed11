/*
 * Carries one reward entry that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the fields in the
 * same sequence, with a 0/1 presence flag before each nullable Int, and CREATOR rebuilds objects
 * through that constructor. equals, hashCode and toString all cover the same five fields.
 */
package com.talbetix.wallet.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FirstPurchaseRewardList(
    @SerializedName("activeEffectiveHours")
    val activeEffectiveHours: Int? = null,
    @SerializedName("rewardId")
    private val rewardId: Int? = null,
    @SerializedName("rewardType")
    private val rewardType: Int? = null,
    @SerializedName("rewardName")
    val rewardName: String? = null,
    @SerializedName("rewardUrl")
    val rewardUrl: String? = null,
) : Parcelable {
    // Reads in the order written by writeToParcel
    constructor(parcel: Parcel) : this(
            activeEffectiveHours = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            rewardId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            rewardName = parcel.readString(),
            rewardType = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            rewardUrl = parcel.readString()
    )

    /**
     * Writes each nullable Int as a flag and then, only when present, the value:
     * activeEffectiveHours = 24 gives 1, 24, while null gives just 0. rewardName sits between
     * rewardId and rewardType, so changing this sequence means changing the named-argument order
     * in the Parcel constructor to match, since Kotlin evaluates those arguments in the order they
     * are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (activeEffectiveHours == null) 0 else 1)
        if (activeEffectiveHours != null) parcel.writeInt(activeEffectiveHours)
        parcel.writeInt(if (rewardId == null) 0 else 1)
        if (rewardId != null) parcel.writeInt(rewardId)
        parcel.writeString(rewardName)
        parcel.writeInt(if (rewardType == null) 0 else 1)
        if (rewardType != null) parcel.writeInt(rewardType)
        parcel.writeString(rewardUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FirstPurchaseRewardList) {
            return false
        }
        if (activeEffectiveHours != other.activeEffectiveHours) {
            return false
        }
        if (rewardId != other.rewardId) {
            return false
        }
        if (rewardName != other.rewardName) {
            return false
        }
        if (rewardType != other.rewardType) {
            return false
        }
        if (rewardUrl != other.rewardUrl) {
            return false
        }
        return true
    }

    /**
     * Null Ints count as 0, so a null and a real 0 hash alike even though equals tells them apart,
     * which still keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = activeEffectiveHours ?: 0
        result = 31 * result + (rewardId ?: 0)
        result = 31 * result + (rewardName?.hashCode() ?: 0)
        result = 31 * result + (rewardType ?: 0)
        result = 31 * result + (rewardUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirstPurchaseRewardList(activeEffectiveHours=$activeEffectiveHours, rewardId=$rewardId, rewardName=$rewardName, rewardType=$rewardType, rewardUrl=$rewardUrl)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstPurchaseRewardList> = object : Parcelable.Creator<FirstPurchaseRewardList> {
            // Android calls this to rebuild an instance, delegating to the Parcel constructor.
            override fun createFromParcel(in1: Parcel): FirstPurchaseRewardList {
                return FirstPurchaseRewardList(in1)
            }

            override fun newArray(size: Int): Array<FirstPurchaseRewardList?> {
                return arrayOfNulls(size)
            }
        }
    }


}
