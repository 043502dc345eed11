/*
 * Holds four optional strings that Gson maps from JSON keys of the same names, and carries them
 * across a Parcel as well as through Java serialization. writeToParcel writes the four strings in
 * declaration order, and createFromParcel reads them back in that order. Reordering either side
 * without the other would put values into the wrong fields.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfficialInfo(
    @SerializedName("accountName")
    val accountName: String? = null,
    @SerializedName("operatingEntity")
    val operatingEntity: String? = null,
    @SerializedName("operationCategory")
    val operationCategory: String? = null,
    @SerializedName("officialEmail")
    val officialEmail: String? = null,
) : IKeep, Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/OfficialInfo")
        // Nulls pass through writeString and readString as null, so no presence flags are needed.
        parcel.writeString(accountName)
        parcel.writeString(operatingEntity)
        parcel.writeString(operationCategory)
        parcel.writeString(officialEmail)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/OfficialInfo")
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/OfficialInfo")
        // 0 because none of the written values are file descriptors.
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/OfficialInfo");        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfficialInfo> {
        override fun createFromParcel(parcel: Parcel): OfficialInfo {
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/OfficialInfo\$Creator"
            )
            // Kotlin evaluates constructor arguments left to right, so the four reads land in
            // accountName, operatingEntity, operationCategory and officialEmail, matching the
            // write order.
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/OfficialInfo\$Creator"
            );            val officialInfo = OfficialInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/OfficialInfo\$Creator"
            )
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/OfficialInfo\$Creator"
            )
            return officialInfo
        }

        /**
         * Returns a null-filled array of the given size, used when a Parcel reads arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<OfficialInfo?> {
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/data/OfficialInfo\$Creator"
            )
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/data/OfficialInfo\$Creator"
            );            val officialInfoArr = arrayOfNulls<OfficialInfo>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/OfficialInfo\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/OfficialInfo\$Creator")
            return officialInfoArr
        }

    }


}
