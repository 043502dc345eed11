package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A task whose reward is not collected yet: its name, reward picture and amount. */
data class NoCollectedVO(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("rewardImage")
    val rewardImage: String? = null,
    @SerializedName("rewardCount")
    val rewardCount: Double? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Read back in this order by [CREATOR]; the amount has a presence flag before it. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(rewardImage)
        parcel.writeInt(if (rewardCount != null) 1 else 0)
        if (rewardCount != null) parcel.writeDouble(rewardCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoCollectedVO> = object : Parcelable.Creator<NoCollectedVO> {
            override fun createFromParcel(parcel: Parcel): NoCollectedVO = NoCollectedVO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<NoCollectedVO?> = arrayOfNulls(size)
        }
    }
}
