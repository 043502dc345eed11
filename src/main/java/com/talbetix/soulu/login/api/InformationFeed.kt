/*
 * Describes a feed block with a display style, a title and a list of hobby Tags, which Gson fills
 * from the SerializedName keys and which can be passed in a Parcel. writeToParcel and
 * createFromParcel share a hand-written layout in which the nullable Int and the list are each
 * preceded by an int flag, so both sides must be edited together. equals and hashCode compare all
 * three fields, and the list is compared element by element.
 */
package com.talbetix.soulu.login.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.Tag

class InformationFeed(
    @SerializedName("showStyle")
    val showStyle: Int? = null, // 展示形式
    @SerializedName("title")
    private val title: String? = null, // 标题
    @SerializedName("hobbies")
    val hobbies: List<Tag>? = null // 兴趣标签列表
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InformationFeed> {
        override fun createFromParcel(parcel: Parcel): InformationFeed {
            // A leading 0 marks a null value, otherwise the value follows
            val showStyle = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            var hobbies: ArrayList<Tag?>? = null
            // A nonzero flag means the list was written, followed by its size and then that many
            // Tag parcelables. A zero flag leaves hobbies null, which stays distinct from an empty
            // list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                hobbies = ArrayList(size)
                for (i in 0 until size) {
                    hobbies.add(parcel.readParcelable(InformationFeed::class.java.classLoader))
                }
            }
            @Suppress("UNCHECKED_CAST")
            return InformationFeed(showStyle, title, hobbies as List<Tag>?)
        }

        override fun newArray(size: Int): Array<InformationFeed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For showStyle=2, title "Hi" and two tags, the parcel gets 1, 2, "Hi", 1, 2, then the two
     * tags; a null showStyle and null hobbies would give 0, "Hi", 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showStyle)
        }
        parcel.writeString(title)
        if (hobbies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hobbies.size)
            for (tag in hobbies) {
                parcel.writeParcelable(tag, flags)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InformationFeed) return false

        if (showStyle != other.showStyle) return false
        if (title != other.title) return false
        if (hobbies != other.hobbies) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showStyle.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + hobbies.hashCode()
        return result
    }


    override fun toString(): String {
        return "InformationFeed(showStyle=$showStyle, title=$title, hobbies=$hobbies)"
    }
}
