/*
 * Holds one badge as seven nullable fields and lets it cross Android Parcel boundaries.
 * writeToParcel writes four strings, a flagged Int and two more strings, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field that is added or
 * reordered must change both methods together. Every method brackets its work with TraceLog begin
 * and end calls keyed by method name and class path.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

data class UserBadge(
    val badgeId: String? = null,
    val badgeTypeName: String? = null,
    val badgeName: String? = null,
    val imgUrl: String? = null,
    val equipStatus: Int? = null,
    val isLevelBadge: String? = null,
    val conditionText: String? = null
) : IKeep, Parcelable {

    /**
     * Returns 0, marking that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/UserBadge")
        val i = 0
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/UserBadge")
        return i
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/UserBadge")
        parcel.writeString(badgeId)
        parcel.writeString(badgeTypeName)
        parcel.writeString(badgeName)
        parcel.writeString(imgUrl)
        // A leading 0/1 marks whether the status is present
        val equipStatus = this.equipStatus
        // For example, an equipStatus of 3 writes 1 then 3, while null writes only 0, so a null
        // status takes up one int.
        if (equipStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(equipStatus)
        }
        parcel.writeString(isLevelBadge)
        parcel.writeString(conditionText)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/UserBadge")
    }

    companion object CREATOR : Parcelable.Creator<UserBadge> {
        override fun createFromParcel(parcel: Parcel): UserBadge {
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/UserBadge\$Creator"
            )
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order, and the status value is read only when its flag is nonzero.
            val userBadge = UserBadge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/UserBadge\$Creator")
            return userBadge
        }

        override fun newArray(size: Int): Array<UserBadge?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/UserBadge\$Creator")
            val arrayOfNulls = Array<UserBadge?>(size) { null }
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/UserBadge\$Creator")
            return arrayOfNulls
        }
    }
}
