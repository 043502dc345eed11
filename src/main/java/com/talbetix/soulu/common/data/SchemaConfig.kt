/*
 * Holds two optional schema strings, filled by Gson from the JSON keys firstStartSchema and
 * otherStartSchema, and carries them across Parcel boundaries. Each getter and Parcelable method
 * wraps its work in a matching beginTrace/endTrace pair that passes the method name and this class
 * path. writeToParcel and createFromParcel must stay in step: both handle firstStartSchema first
 * and otherStartSchema second.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

data class SchemaConfig(
    @SerializedName("firstStartSchema")
    private val firstStartSchema: String? = null,
    @SerializedName("otherStartSchema")
    private val otherStartSchema: String? = null
) : Parcelable {

    /**
     * The fields are private, so these getters are the only way to read them from outside; the
     * value goes into a local first so endTrace runs before it is returned.
     */
    fun getFirstStartSchema(): String? {
        TraceLog.beginTrace("getFirstStartSchema", "com/talbetix/soulu/common/data/SchemaConfig")
        val value = firstStartSchema
        TraceLog.endTrace("getFirstStartSchema", "com/talbetix/soulu/common/data/SchemaConfig")
        return value
    }

    fun getOtherStartSchema(): String? {
        TraceLog.beginTrace("getOtherStartSchema", "com/talbetix/soulu/common/data/SchemaConfig")
        val value = otherStartSchema
        TraceLog.endTrace("getOtherStartSchema", "com/talbetix/soulu/common/data/SchemaConfig")
        return value
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/SchemaConfig")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/SchemaConfig")
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/SchemaConfig")
        // This write order is the parcel layout; a null string is written as null and comes back
        // as null from readString.
        dest.writeString(firstStartSchema)
        dest.writeString(otherStartSchema)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/SchemaConfig")
    }

    /**
     * The platform finds the Parcelable factory through this CREATOR object.
     */
    companion object CREATOR : Parcelable.Creator<SchemaConfig> {
        override fun createFromParcel(parcel: Parcel): SchemaConfig {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            // Reads in the same order writeToParcel wrote, so swapping these two lines would swap
            // the two values.
            val firstStartSchema = parcel.readString()
            val otherStartSchema = parcel.readString()
            val result = SchemaConfig(firstStartSchema, otherStartSchema)
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            return result
        }

        override fun newArray(size: Int): Array<SchemaConfig?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            val result = arrayOfNulls<SchemaConfig>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/SchemaConfig\$Creator")
            return result
        }
    }
}
