/*
 * Wraps one optional avatar string, read from JSON and written to a Parcel as a single string;
 * RecommendInfo writes these items inline in its own parcel.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankList(
    @SerializedName("headAvatar")
    val headAvatar: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(headAvatar)
        }
    }

    class RankListCreator : Parcelable.Creator<RankList> {
        override fun createFromParcel(src: Parcel): RankList = RankList(
            headAvatar = src.readString()
        )

        override fun newArray(size: Int): Array<RankList?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RankList> = RankListCreator()
    }
}
