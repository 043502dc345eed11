/*
 * Holds one reward's name, count and image as nullable strings, filled from JSON through Gson's
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order. equals, hashCode and toString all cover
 * the same three fields. Every method wraps its work in TraceLog begin and end calls tagged with
 * this class's path.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

class CollectedVO(
    @SerializedName("rewardName")
    val rewardName: String?,
    @SerializedName("rewardCount")
    val rewardCount: String?,
    @SerializedName("rewardImage")
    val rewardImage: String?,
) : Parcelable {
    /**
     * Yields an instance with all three fields null; equals treats two such instances as equal,
     * and hashCode returns 0 for them.
     */
    constructor() : this(null, null, null)

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        return 0
    }

    /**
     * Null fields print as "null", for example CollectedVO(rewardName=null, rewardCount=3,
     * rewardImage=null).
     */
    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        val sb = StringBuilder()
        sb.append("CollectedVO(rewardName=")
        sb.append(rewardName)
        sb.append(", rewardCount=")
        sb.append(rewardCount)
        sb.append(", rewardImage=")
        sb.append(rewardImage)
        sb.append(")")
        val string = sb.toString()
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        return string
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        // Writes name, then count, then image, and createFromParcel reads them back in that order,
        // so reordering only one side swaps field values; writeString accepts null, and readString
        // returns it as null.
        dest.writeString(rewardName)
        dest.writeString(rewardCount)
        dest.writeString(rewardImage)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectedVO> = Creator()
    }

    class Creator : Parcelable.Creator<CollectedVO> {
        override fun createFromParcel(parcel: Parcel): CollectedVO {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            // Kotlin evaluates arguments left to right, so the three reads fill name, count and
            // image in the order they were written.
            val collectedVO = CollectedVO(parcel.readString(), parcel.readString(), parcel.readString())
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            return collectedVO
        }

        override fun newArray(size: Int): Array<CollectedVO?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            // Returns an array of size null slots, as the Parcelable.Creator contract expects for
            // typed arrays.
            val collectedVOArr = arrayOfNulls<CollectedVO>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/CollectedVO\$Creator")
            return collectedVOArr
        }
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        // Uses the multiply-by-31 scheme over the three fields, and hashCode on a null String? is
        // 0. All null gives (0*31+0)*31+0 = 0, while a name of "a" (97) with the other fields null
        // gives 97*31*31 = 93217.
        val hashCode = rewardName.hashCode() * 31
        val hashCodeRewardCount = (hashCode + rewardCount.hashCode()) * 31
        val hashCodeRewardImage = hashCodeRewardCount + rewardImage.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        return hashCodeRewardImage
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        // Every return path calls endTrace before returning, so each beginTrace stays paired.
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
            return true
        }
        if (other !is CollectedVO) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
            return false
        }
        val collectedVO = other
        // Kotlin's != on String? is null-safe, so two null names count as equal and the check
        // moves on to the next field.
        if (rewardName != collectedVO.rewardName) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
            return false
        }
        if (rewardCount != collectedVO.rewardCount) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
            return false
        }
        val zAreEqual = rewardImage == collectedVO.rewardImage
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/CollectedVO")
        return zAreEqual
    }
}
