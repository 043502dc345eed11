/*
 * Holds a tag's display data, filled from JSON through the serialized names and passed between
 * Android components as a Parcelable. writeToParcel writes six strings, then the two nullable
 * color resource ints, then the name, and Creator reads them back in that same order. Any new
 * field must therefore go at the same position in both.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName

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
    val name: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()

        /**
         * This shared instance sets only the id. As a data class, any Tag with this id and no
         * other fields set equals it.
         */
        val ADD = Tag(id = "tag_add")
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Each nullable int is read as a flag first. A 0 flag means null, and no value
            // follows. Otherwise the next int is the value. For example, textColorRes 5 is written
            // as 1 then 5.
            return Tag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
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

        // Nullable ints are written as a presence flag followed by the value
        if (textColorRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textColorRes!!)
        }
        if (backgroundColorRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(backgroundColorRes!!)
        }
        dest.writeString(name)
    }
}
