/*
 * Wraps an optional list of game entries so it can be parceled. writeToParcel writes a presence
 * int, then the list size, then each GameTypeInfo in turn. createFromParcel reads the values back
 * in that same order.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class GameList(
    @JvmField
    var gameList :MutableList<GameTypeInfo>?=null//ks互动玩法列表
):IKeep,Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = gameList
        // A null list writes only the 0 flag. An empty list writes flag 1 and size 0, so it stays
        // distinct from null on read.
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GameList> {
        override fun createFromParcel(parcel: Parcel): GameList {
            val list : ArrayList<GameTypeInfo>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The list capacity is presized from the written count.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(GameTypeInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return GameList(list)
        }

        override fun newArray(size: Int): Array<GameList?> {
            return arrayOfNulls(size)
        }
    }
}
