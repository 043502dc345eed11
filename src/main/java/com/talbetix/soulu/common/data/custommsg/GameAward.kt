/*
 * Models one award entry as three nullable strings whose JSON keys are set through Gson's
 * SerializedName, and implements Parcelable by hand so it can be passed in an Android Parcel.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameAward(
    @SerializedName("count")
    val count: String?,
    @SerializedName("imgUrl")
    val imgUrl: String?,
    @SerializedName("reGameId")
    val reGameId: String?
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them (count, imgUrl, reGameId);
     * changing one side alone silently swaps fields.
     */
    constructor(parcel: android.os.Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(count)
        dest.writeString(imgUrl)
        dest.writeString(reGameId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameAward> {
        override fun createFromParcel(parcel: android.os.Parcel): GameAward {
            return GameAward(parcel)
        }

        override fun newArray(size: Int): Array<GameAward?> {
            return arrayOfNulls(size)
        }
    }
}
