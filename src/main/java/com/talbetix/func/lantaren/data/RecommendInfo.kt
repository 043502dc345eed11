/*
 * Holds one recommendation entry, made of display strings plus an optional list of RankList items,
 * read from JSON and passed across a Parcel; writeToParcel and RecommendInfoCreator must keep the
 * same field order.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendInfo(
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rankList")
    val rankList: MutableList<RankList>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(backgroundColor)
            writeString(id)
            writeString(image)
            writeString(link)
            writeString(name)
            // A null list writes only 0, so the reader sees 0 and reads nothing more; an empty
            // list writes 1 then 0 and comes back as an empty list, not null.
            if (rankList == null) {
                writeInt(0)
            } else {
                // presence flag, then size, then each item inline
                writeInt(1)
                writeInt(rankList.size)
                for (item in rankList) {
                    // Each item writes its string with no per-item null flag, so the reader calls
                    // RankList.CREATOR once for each slot.
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    class RecommendInfoCreator : Parcelable.Creator<RecommendInfo> {
        override fun createFromParcel(src: Parcel): RecommendInfo = RecommendInfo(
            backgroundColor = src.readString(),
            id = src.readString(),
            image = src.readString(),
            link = src.readString(),
            name = src.readString(),
            rankList = if (src.readInt() == 0) {
                null
            } else {
                // For a list of two items the parcel holds 1, 2 and then two avatar strings, so
                // size here is 2 and sets the initial capacity.
                val size = src.readInt()
                ArrayList<RankList>(size).also { list ->
                    repeat(size) { list.add(RankList.CREATOR.createFromParcel(src)) }
                }
            }
        )

        override fun newArray(size: Int): Array<RecommendInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendInfo> = RecommendInfoCreator()
    }
}
