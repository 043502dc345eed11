/*
 * Holds an ad reward notification whose fields map to JSON keys through Gson annotations and which
 * passes between Android components as a Parcelable. writeToParcel and Creator must handle the
 * same five values in the same order, with each nullable number preceded by an int presence flag.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserAdAwardNotify(
    @SerializedName("type") private val type: String? = null,
    @SerializedName("userId") private val userId: String? = null,
    @SerializedName("rewardType") private val rewardType: Int? = null,
    @SerializedName("rewardCount") val rewardCount: Double? = null,
    @SerializedName("rewardImage") val rewardImage: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(userId)
            // Nullable values are written as a presence flag followed by the value
            rewardType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            rewardCount?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(rewardImage)
        }
    }

    class Creator : Parcelable.Creator<UserAdAwardNotify> {
        /**
         * Reads in exactly the write order. A null rewardType arrives as flag 0 with no value
         * after it, so the next int read is the rewardCount flag.
         */
        override fun createFromParcel(parcel: Parcel): UserAdAwardNotify = UserAdAwardNotify(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UserAdAwardNotify?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserAdAwardNotify> = Creator()
    }
}
