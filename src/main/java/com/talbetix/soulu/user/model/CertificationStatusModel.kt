/*
 * Holds three nullable integer statuses, phoneCertStatus, realCertStatus and avatarCertStatus,
 * read by Gson and sent between components as a Parcelable. Each status is parcelled as a presence
 * int followed by its value when present, in the order phone, real, avatar. createFromParcel must
 * read them in that same order. The properties are private and are read only through the explicit
 * getters, which open and close a TraceLog trace around the read, as do the hand-written equals,
 * hashCode and toString.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

data class CertificationStatusModel(
    @SerializedName("phoneCertStatus") private val phoneCertStatus: Int?,
    @SerializedName("realCertStatus") private val realCertStatus: Int?,
    @SerializedName("avatarCertStatus") private val avatarCertStatus: Int?
) : Parcelable {

    /**
     * The no-argument form starts every status at 0, not null. Gson uses such a constructor when
     * present, so a status missing from the JSON reads as 0, which equals tells apart from null.
     */
    constructor() : this(0, 0, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/user/model/CertificationStatusModel")
        // Each field writes a single 0 for null, or 1 followed by the value, so the parcel holds
        // three to six ints. Example: (1, null, 2) writes 1, 1, 0, 1, 2.
        if (phoneCertStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(phoneCertStatus)
        }
        if (realCertStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(realCertStatus)
        }
        if (avatarCertStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(avatarCertStatus)
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/user/model/CertificationStatusModel")
    }

    override fun describeContents(): Int {
        // Returns 0 because only ints are written, with no file descriptors.
        TraceLog.beginTrace(
            "describeContents",
            "com/talbetix/soulu/user/model/CertificationStatusModel"
        )
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/user/model/CertificationStatusModel")
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificationStatusModel> = object : Parcelable.Creator<CertificationStatusModel> {
            override fun createFromParcel(parcel: Parcel): CertificationStatusModel {
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                // Each argument reads a presence int and reads the value only when that int is
                // non-zero. Left-to-right argument evaluation keeps the reads aligned with the
                // write order, so the ints 1, 1, 0, 1, 2 rebuild (1, null, 2).
                val certificationStatusModel = CertificationStatusModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                return certificationStatusModel
            }

            override fun newArray(size: Int): Array<CertificationStatusModel?> {
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                // Returns size null slots for the caller to fill; a negative size throws.
                val certificationStatusModelArr: Array<CertificationStatusModel?> = arrayOfNulls(size)
                TraceLog.endTrace("newArray", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                TraceLog.endTrace("newArray", "com/talbetix/soulu/user/model/CertificationStatusModel\$Creator")
                return certificationStatusModelArr
            }
        }
    }

    /**
     * The properties are private, so these getters are the only way to read a status from outside
     * the class.
     */
    fun getAvatarCertStatus(): Int? {
        TraceLog.beginTrace("getAvatarCertStatus", "com/talbetix/soulu/user/model/CertificationStatusModel")
        val num = avatarCertStatus
        TraceLog.endTrace("getAvatarCertStatus", "com/talbetix/soulu/user/model/CertificationStatusModel")
        return num
    }

    fun getPhoneCertStatus(): Int? {
        TraceLog.beginTrace("getPhoneCertStatus", "com/talbetix/soulu/user/model/CertificationStatusModel")
        val num = phoneCertStatus
        TraceLog.endTrace("getPhoneCertStatus", "com/talbetix/soulu/user/model/CertificationStatusModel")
        return num
    }

    fun getRealCertStatus(): Int? {
        TraceLog.beginTrace("getRealCertStatus", "com/talbetix/soulu/user/model/CertificationStatusModel")
        val num = realCertStatus
        TraceLog.endTrace("getRealCertStatus", "com/talbetix/soulu/user/model/CertificationStatusModel")
        return num
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/model/CertificationStatusModel")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertificationStatusModel")
            return true
        }
        if (other !is CertificationStatusModel) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertificationStatusModel")
            return false
        }
        val certificationStatusModel = other
        // == on Int? calls equals, so boxed statuses outside the small-integer cache still compare
        // by value. Fields are checked phone, real, avatar, and the first difference returns
        // false.
        if (phoneCertStatus != certificationStatusModel.phoneCertStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertificationStatusModel")
            return false
        }
        if (realCertStatus != certificationStatusModel.realCertStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertificationStatusModel")
            return false
        }
        val zEquals = avatarCertStatus == certificationStatusModel.avatarCertStatus
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/CertificationStatusModel")
        return zEquals
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/model/CertificationStatusModel")
        // An Int hashes to itself and null to 0, so (1, 2, 3) gives (1*31 + 2)*31 + 3 = 1026. The
        // no-argument (0, 0, 0) and the all-null instance both hash to 0, though equals keeps them
        // apart.
        val numHashCode = phoneCertStatus?.hashCode() ?: 0
        val iHashCode = ((numHashCode * 31) + (realCertStatus?.hashCode() ?: 0)) * 31
        val numHashCode2 = avatarCertStatus?.hashCode() ?: 0
        val num = iHashCode + numHashCode2
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/model/CertificationStatusModel")
        return num
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/model/CertificationStatusModel")
        // The no-argument instance renders as CertificationStatusModel(phoneCertStatus=0,
        // realCertStatus=0, avatarCertStatus=0), and null statuses print as null.
        val str: String =
            "CertificationStatusModel(phoneCertStatus=" + phoneCertStatus + ", realCertStatus=" + realCertStatus + ", avatarCertStatus=" + avatarCertStatus + ")"
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/model/CertificationStatusModel")
        return str
    }
}
