/*
 * Carries a certification result made of a nullable status flag, a message and an error code; it
 * is parsed by Gson and passed as a Parcelable. status and msg are public properties while the
 * class also declares getStatus() and getMsg(). Their generated getters are therefore renamed to
 * statusValue and msgValue on the JVM to avoid a signature clash, and errorCode is exposed as a
 * plain field. The parcel format writes a presence int before each nullable flag or number, and
 * createFromParcel reads them back in the same order, so the two must change together.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

data class CertResultModel(
    @SerializedName("status") @get:JvmName("statusValue") val status: Boolean?,
    @SerializedName("msg") @get:JvmName("msgValue") val msg: String?,
    @JvmField val errorCode: Int?
) : Parcelable {

    /**
     * Mask 7 includes the 4 bit, so this yields status false, msg null and errorCode -1. A mask
     * without that bit passes the given errorCode through unchanged.
     */
    constructor() : this(7, null)

    // Status is false and msg null; when bit 3 of the mask is set the error code becomes -1.
    constructor(mask: Int, errorCode: Int?) : this(false, null, if ((mask and 4) != 0) -1 else errorCode)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/user/model/CertResultModel")
        // A nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 for true or 0
        // for false. Example: status true, msg null, errorCode 5 writes 1, 1, the null string, 1,
        // 5.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(msg)
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/user/model/CertResultModel")
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/user/model/CertResultModel")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/user/model/CertResultModel")
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertResultModel> = object : Parcelable.Creator<CertResultModel> {
            override fun createFromParcel(parcel: Parcel): CertResultModel {
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                // Each nullable value reads its presence int first and reads the value int only
                // when that int is non-zero. Arguments evaluate left to right, so the reads follow
                // the write order; one misplaced read would shift every later value.
                val certResultModel = CertResultModel(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                return certResultModel
            }

            override fun newArray(size: Int): Array<CertResultModel?> {
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                // Returns size null slots for the caller to fill; a negative size throws.
                val certResultModelArr: Array<CertResultModel?> = arrayOfNulls(size)
                TraceLog.endTrace("newArray", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                TraceLog.endTrace("newArray", "com/talbetix/soulu/user/model/CertResultModel\$Creator")
                return certResultModelArr
            }
        }

        // Copies the model, keeping its status and replacing msg and error code.
        @JvmStatic
        fun copy(certResultModel: CertResultModel, msg: String?, errorCode: Int?): CertResultModel {
            TraceLog.beginTrace("copy\$default", "com/talbetix/soulu/user/model/CertResultModel")
            // Only status is read from the source. Passing null for msg or errorCode sets them to
            // null rather than keeping the source's values.
            val status = certResultModel.status
            TraceLog.beginTrace("copy", "com/talbetix/soulu/user/model/CertResultModel")
            val result = CertResultModel(status, msg, errorCode)
            TraceLog.endTrace("copy", "com/talbetix/soulu/user/model/CertResultModel")
            TraceLog.endTrace("copy\$default", "com/talbetix/soulu/user/model/CertResultModel")
            return result
        }
    }

    fun getMsg(): String? {
        TraceLog.beginTrace("getMsg", "com/talbetix/soulu/user/model/CertResultModel")
        val str = msg
        TraceLog.endTrace("getMsg", "com/talbetix/soulu/user/model/CertResultModel")
        return str
    }

    fun getStatus(): Boolean? {
        TraceLog.beginTrace("getStatus", "com/talbetix/soulu/user/model/CertResultModel")
        val zValueOf = status
        TraceLog.endTrace("getStatus", "com/talbetix/soulu/user/model/CertResultModel")
        return zValueOf
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/model/CertResultModel")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertResultModel")
            return true
        }
        if (other !is CertResultModel) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertResultModel")
            return false
        }
        val certResultModel = other
        // Boolean? and Int? compare with equals, so boxed values match by value and null equals
        // only null. Fields are checked status, msg, errorCode, stopping at the first difference.
        if (status != certResultModel.status) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertResultModel")
            return false
        }
        if (msg != certResultModel.msg) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertResultModel")
            return false
        }
        val zEquals = errorCode == certResultModel.errorCode
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertResultModel")
        return zEquals
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/model/CertResultModel")
        // Boolean.hashCode is 1231 for true and 1237 for false, and null counts 0. For the
        // no-argument instance: (1237*31 + 0)*31 + (-1) = 1,188,756.
        val zHashCode = status?.hashCode() ?: 0
        val iHashCode = ((zHashCode * 31) + (msg?.hashCode() ?: 0)) * 31
        val numHashCode = errorCode?.hashCode() ?: 0
        val num = iHashCode + numHashCode
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/model/CertResultModel")
        return num
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/model/CertResultModel")
        // The no-argument instance renders as CertResultModel(status=false, msg=null,
        // errorCode=-1).
        val str = "CertResultModel(status=" + status + ", msg=" + msg + ", errorCode=" + errorCode + ")"
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/model/CertResultModel")
        return str
    }
}
