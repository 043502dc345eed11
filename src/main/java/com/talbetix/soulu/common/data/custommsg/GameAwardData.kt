/*
 * Groups a nullable list of GameAward entries with a room id and a type string, and implements
 * Parcelable for the whole structure by hand. writeToParcel writes the list first, then roomId and
 * type. The secondary constructor reads them back in that order, and readGameAwardList rebuilds
 * the list by calling GameAward's creator once per entry.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameAwardData(
    @SerializedName("gameAwardList")
    val gameAwardList: ArrayList<GameAward>?,
    @SerializedName("roomId")
    val roomId: String?,
    @SerializedName("type")
    val type: String?
): Parcelable {
    constructor(parcel: android.os.Parcel) : this(
        readGameAwardList(parcel),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // List layout: presence flag (0 = null), then size, then each award without per-item markers
        val list = gameAwardList
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (award in list) {
                award.writeToParcel(dest, flags)
            }
        }
        dest.writeString(roomId)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameAwardData> {
        override fun createFromParcel(parcel: android.os.Parcel): GameAwardData {
            return GameAwardData(parcel)
        }

        override fun newArray(size: Int): Array<GameAwardData?> {
            return arrayOfNulls(size)
        }

        private fun readGameAwardList(parcel: android.os.Parcel): ArrayList<GameAward>? {
            // A null list and an empty list stay distinct: flag 0 gives null, while flag 1 with
            // size 0 gives an empty ArrayList.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<GameAward>(size)
            for (index in 0 until size) {
                // Items carry no null marker, so each slot must hold a complete GameAward written
                // by its own writeToParcel.
                list.add(GameAward.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
