/*
 * Carries a type and value string pair that Gson can fill from JSON and that Android can pass
 * between components as a Parcelable. Identity rests on type alone: equals and hashCode ignore
 * value, while toString and the parcel format include both fields. writeToParcel and the nested
 * Creator must agree on field order, and the companion exposes that Creator as the static CREATOR
 * field the platform looks up. Each method brackets its work in TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

class BindTypeInfo(
    @SerializedName("type")
    @get:JvmName("typeValue") val type: String? = null,
    @SerializedName("value")
    private val value: String? = null
): Parcelable {
    fun getType(): String? {
        TraceLog.beginTrace("getType", "com/talbetix/soulu/common/data/BindTypeInfo")
        val temp = type
        TraceLog.endTrace("getType", "com/talbetix/soulu/common/data/BindTypeInfo")
        return temp
    }

    fun getValue(): String? {
        TraceLog.beginTrace("getValue", "com/talbetix/soulu/common/data/BindTypeInfo")
        val temp = value
        TraceLog.endTrace("getValue", "com/talbetix/soulu/common/data/BindTypeInfo")
        return temp
    }


    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/BindTypeInfo")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/BindTypeInfo")
        return 0
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/BindTypeInfo")
        // Each return path ends its trace before returning so that every beginTrace has a match,
        // and any new early return needs its own endTrace.
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/BindTypeInfo")
            return true
        }
        // The class must match exactly, and a null other gives a null class here, so the method
        // returns false.
        if (BindTypeInfo::class.java != other?.javaClass) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/BindTypeInfo")
            return false
        }

        other as BindTypeInfo

        // value is not compared, so type "a" with value "x" equals type "a" with value "y".
        if (type != other.type) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/BindTypeInfo")
            return false
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/BindTypeInfo")
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/BindTypeInfo")
        // Only type is hashed, matching equals. A null type counts as 0, so type = null gives 0.
        val result = type?.hashCode() ?: 0
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/BindTypeInfo")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/BindTypeInfo")
        val temp = "BindTypeInfo(type=" + type + ", value=" + value + ")"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/BindTypeInfo")
        return temp
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/BindTypeInfo")
        // This field order is the parcel format: type first, then value, and createFromParcel
        // reads them back in the same order.
        dest.writeString(type)
        dest.writeString(value)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/BindTypeInfo")
    }


    class Creator : Parcelable.Creator<BindTypeInfo> {
        override fun createFromParcel(parcel: Parcel): BindTypeInfo {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            // Kotlin evaluates arguments left to right, so the first readString gives type and the
            // second gives value, matching writeToParcel.
            val temp = BindTypeInfo(parcel.readString(), parcel.readString())
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            return temp
        }

        override fun newArray(size: Int): Array<BindTypeInfo?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            // Returns size empty slots for the caller to fill.
            val temp = arrayOfNulls<BindTypeInfo>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/BindTypeInfo\$Creator")
            return temp
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BindTypeInfo> = Creator()
    }
}
