/*
 * Holds a titled group of hobby tags from JSON, with a local showMore flag, and moves it through a
 * Parcel. writeToParcel writes a presence flag before the nullable tag list and before the
 * nullable type. The parcel constructor reads every field back in that same order and hands each
 * tag to Tag.CREATOR.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HobbyGroup(
    @SerializedName("tagList")
    val tagList: List<Tag>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("shortTitle")
    val shortTitle: String? = null,
    @SerializedName("tagIcon")
    val image: String? = null,
    @SerializedName("id")
    val id: String? = null,
    var showMore: Boolean = false,
    @SerializedName("type")
    val type: Int? = null
) : Parcelable {
    /**
     * Example: a group with two tags and type 3 is read as 1, 2, two tags, four strings, the
     * showMore int, then 1 and 3.
     */
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null list, otherwise the size and the tags follow
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Tag>(size).apply { repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            tagList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(image)
        parcel.writeString(id)
        // Written as 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (showMore) 1 else 0)
        // A lone 0 means a null type, so a type of 0 is written with flag 1 and stays distinct
        // from null.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HobbyGroup> {
        override fun createFromParcel(parcel: Parcel): HobbyGroup = HobbyGroup(parcel)

        override fun newArray(size: Int): Array<HobbyGroup?> = arrayOfNulls(size)
    }
}
