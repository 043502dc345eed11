/*
 * Holds one party reward entry that Gson maps from JSON keys and that Android can pass between
 * components through a Parcel. writeToParcel writes the six fields in a fixed order, and
 * PartyRewardItemCreator reads them back in that same order, so the two must change together.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

data class PartyRewardItem(
    @SerializedName("headAvatar") val headAvatar: String? = null,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("id") val id: Long = 0L,
) : IKeep, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes headAvatar, type, name, url, amount and id in that order; a new field or reordering
     * here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headAvatar)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(amount)
        parcel.writeLong(id)
    }

    class PartyRewardItemCreator : Parcelable.Creator<PartyRewardItem> {
        override fun createFromParcel(parcel: Parcel): PartyRewardItem {
            return PartyRewardItem(
                (parcel.readString()),
                (parcel.readInt()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readInt()),
                (parcel.readLong()),
            )
        }

        /**
         * The Parcelable framework fills this null-initialized array of the requested size.
         */
        override fun newArray(size: Int): Array<PartyRewardItem?> {
            return arrayOfNulls<PartyRewardItem>(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyRewardItem> = PartyRewardItemCreator()
    }
}
