/*
 * Carries one registration milestone: a day count, an optional reward image URL and a title-reward
 * flag, filled from JSON by the Gson names or rebuilt from a Parcel.
 * RegistrationMilestoneInfoCreator reads an int, a string and an int in the same order
 * writeToParcel writes them, then turns the last int back into the flag. equals and hashCode cover
 * all three fields, including the private flag, which has no getter. Each method brackets its work
 * with TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

class RegistrationMilestoneInfo(

    @SerializedName("dayCount")
    @get:JvmName("dayCountValue") val dayCount: Int,

    @SerializedName("rewardImageUrl")
    @get:JvmName("rewardImageUrlValue") val rewardImageUrl: String?,

    @SerializedName("isTitleReward")
    private val isTitleReward: Boolean
) : Parcelable {

    /**
     * Gives Gson a no-arg constructor to use, so any field missing from the JSON keeps 0, null or
     * false.
     */
    constructor() : this(0, null, false)

    class RegistrationMilestoneInfoCreator : Parcelable.Creator<RegistrationMilestoneInfo> {
        override fun createFromParcel(parcel: Parcel): RegistrationMilestoneInfo {
            TraceLog.begin("createFromParcel", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
            TraceLog.begin("createFromParcel", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
            // The arguments are evaluated left to right, so the reads follow the write order. Any
            // nonzero final int reads as true; writeToParcel only ever writes 1 or 0.
            return RegistrationMilestoneInfo(parcel.readInt(), parcel.readString(), parcel.readInt() != 0).also {
                TraceLog.end("createFromParcel", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
                TraceLog.end("createFromParcel", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
            }
        }

        override fun newArray(size: Int): Array<RegistrationMilestoneInfo?> {
            TraceLog.begin("newArray", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
            TraceLog.begin("newArray", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
            return arrayOfNulls<RegistrationMilestoneInfo?>(size)
                .also {
                    TraceLog.end("newArray", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
                    TraceLog.end("newArray", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo\$Creator")
                }
        }
    }

    override fun describeContents(): Int {
        TraceLog.begin("describeContents", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        TraceLog.end("describeContents", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        return 0
    }

    override fun toString(): String {
        TraceLog.begin("toString", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        return ("RegistrationMilestoneInfo(dayCount=" + this.dayCount + ", rewardImageUrl=" + this.rewardImageUrl + ", isTitleReward=" + this.isTitleReward + ")")
            .also { TraceLog.end("toString", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.begin("writeToParcel", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        parcel.writeInt(this.dayCount)
        parcel.writeString(this.rewardImageUrl)
        // The flag is written as an int, 1 for true and 0 for false, because the reader decodes it
        // with readInt.
        parcel.writeInt(if (this.isTitleReward) 1 else 0)
        TraceLog.end("writeToParcel", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
    }

    fun getDayCount(): Int {
        TraceLog.begin("getDayCount", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        return this.dayCount.also { TraceLog.end("getDayCount", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
    }

    fun getRewardImageUrl(): String? {
        TraceLog.begin("getRewardImageUrl", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        return this.rewardImageUrl.also { TraceLog.end("getRewardImageUrl", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.begin("equals", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        if (this === other) {
            return true.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
        }
        if (other !is RegistrationMilestoneInfo) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
        }
        // The checks go dayCount, then rewardImageUrl, then the flag, and return at the first
        // mismatch. A null URL equals only another null URL.
        if (this.dayCount != other.dayCount) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
        }
        if (this.rewardImageUrl != other.rewardImageUrl) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
        }
        return (this.isTitleReward == other.isTitleReward).also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
    }

    override fun hashCode(): Int {
        TraceLog.begin("hashCode", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo")
        // Kotlin's Boolean hash is 1231 for true and 1237 for false. For dayCount 3, a null URL
        // and false, the result is (3*31+0)*31+1237 = 4120.
        return ((((this.dayCount.hashCode() * 31) + (this.rewardImageUrl?.hashCode() ?: 0)) * 31) + this.isTitleReward.hashCode()).also { TraceLog.end("hashCode", "com/talbetix/soulu/common/data/RegistrationMilestoneInfo") }
    }

    companion object {
        /**
         * As a static field, CREATOR is where Android's Parcelable machinery finds the creator
         * when rebuilding this class from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationMilestoneInfo> = RegistrationMilestoneInfoCreator()
    }
}
