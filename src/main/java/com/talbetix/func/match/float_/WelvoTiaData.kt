/*
 * Carries the parameters for opening a floating window through an Android Parcel. writeToParcel
 * flattens the twelve fields in a fixed order, and CREATOR.createFromParcel reads them back in
 * that same order, so any added, removed or reordered field must change both methods together.
 * Nullable Int and Boolean fields get a presence flag before the value. Strings rely on Parcel's
 * own null handling. isValid accepts an instance only when floatType is set.
 */
package com.talbetix.func.match.float_

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

/**
 * The JvmOverloads constructor lets Java callers omit the two trailing flags, which then default
 * to false.
 */
data class WelvoTiaData @JvmOverloads constructor(
    var floatType: Int?,
    var userId: String?,
    var userName: String?,
    var userAvatar: String?,
    var inviteId: String?,
    var roomId: String?,
    var recordId: String?,
    var refer: String?,
    var isStarter: Boolean?,
    var from: String?,
    var isVideo: Boolean = false,
    var activateDnd: Boolean = false,
) : IKeep, Parcelable {
    companion object CREATOR : Parcelable.Creator<WelvoTiaData> {
        override fun createFromParcel(parcel: Parcel): WelvoTiaData {
            // Mirrors writeToParcel: a flag of 0 yields null and reads nothing further; otherwise
            // the next Int is the value, so the pair 1, 4 reads back as 4.
            val floatType = if (parcel.readInt() == 0) null else parcel.readInt()
            val userId = parcel.readString()
            val userName = parcel.readString()
            val userAvatar = parcel.readString()
            val inviteId = parcel.readString()
            val roomId = parcel.readString()
            val recordId = parcel.readString()
            val refer = parcel.readString()
            val isStarter = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val from = parcel.readString()
            // These two non-null flags have no presence marker: each is one Int, and any nonzero
            // value means true.
            val isVideo = parcel.readInt() != 0
            val activateDnd = parcel.readInt() != 0
            return WelvoTiaData(
                floatType = floatType,
                userId = userId,
                userName = userName,
                userAvatar = userAvatar,
                inviteId = inviteId,
                roomId = roomId,
                recordId = recordId,
                refer = refer,
                isStarter = isStarter,
                from = from,
                isVideo = isVideo,
                activateDnd = activateDnd
            )
        }

        override fun newArray(size: Int): Array<WelvoTiaData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if (floatType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(floatType!!)
        }
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeString(userAvatar)
        dest.writeString(inviteId)
        dest.writeString(roomId)
        dest.writeString(recordId)
        dest.writeString(refer)
        if (isStarter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isStarter true is written as the pair 1, 1 and false as 1, 0, while null is a single
            // 0.
            dest.writeInt(if (isStarter!!) 1 else 0)
        }
        dest.writeString(from)
        dest.writeInt(if (isVideo) 1 else 0)
        dest.writeInt(if (activateDnd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isValid(): Boolean {
        return floatType != null
    }
}
