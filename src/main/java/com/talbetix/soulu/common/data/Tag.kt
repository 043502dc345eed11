/*
 * Carries a tag between screens as a Parcelable. writeToParcel writes the ten fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * must change together. Each nullable color resource id is written as a presence int (0 for null,
 * 1 for set) followed by its value. checked is written as 1 or 0.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName

/**
 * An interest tag of the hobby pickers: the fields of [com.talbetix.soulu.user.model.Tag] plus the
 * picker's [checked] state.
 */
data class Tag(
    @SerializedName("parentId")
    val parentId: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("tagIcon")
    val tagIcon: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @ColorRes
    var textColorRes: Int? = null,

    @ColorRes
    var backgroundColorRes: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("checked")
    var checked: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()

        /**
         * ADD is one shared instance whose var fields (checked and the two color ids) can be
         * changed, and a change made by any user affects every holder. Because Tag is a data
         * class, equality compares all fields, so a copy with checked changed no longer equals
         * ADD.
         */
        val ADD = Tag(id = "tag_add")
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Each color id reads a flag int first; only a nonzero flag makes it read the value
            // int. Reading the value without the flag would shift every later field.
            return Tag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentId)
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(tagIcon)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        // The property is copied into a local because Kotlin cannot smart-cast a mutable property
        // to non-null.
        val textColorRes = textColorRes
        if (textColorRes == null) {
            dest.writeInt(0)
        } else {
            // For textColorRes 42 the parcel gets 1 and then 42. For null it gets only 0, and the
            // reader then skips the value read.
            dest.writeInt(1)
            dest.writeInt(textColorRes)
        }
        val backgroundColorRes = backgroundColorRes
        if (backgroundColorRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(backgroundColorRes)
        }
        dest.writeString(name)
        // Written last, so the reader's final readInt maps back to checked: 0 gives false, and
        // anything else gives true.
        dest.writeInt(if (checked) 1 else 0)
    }
}
