/*
 * Holds a post id and its image list as parsed from JSON by Gson, and lets the post be passed as a
 * Parcelable. writeToParcel writes the id, then a presence flag, the list size and each image;
 * createFromParcel reads them back in that order.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.caipiao.circle.model.Image

data class PostModel(
    @SerializedName("postId") val postId: String? = null,
    @SerializedName("imageList") val imageList: List<Image>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostModel> = object : Parcelable.Creator<PostModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PostModel {
                return PostModel(
                    postId = parcel.readString(),
                    imageList = if (0 == parcel.readInt()) null else {
                        val size = parcel.readInt()
                        // The list is sized to the written count, e.g. 1, 2, image, image reads
                        // two items; the cast to List<Image> is unchecked.
                        ArrayList<Image?>(size).apply {
                            for (i in 0 until size) {
                                add(parcel.readParcelable(PostModel::class.java.classLoader))
                            }
                        } as List<Image>
                    },
                )
            }

            override fun newArray(size: Int): Array<PostModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The list is written as a presence flag, its size, then each item.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so postId needs no presence flag.
        parcel.writeString(postId)
        if (null == imageList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageList.size)
            for (i in imageList) {
                parcel.writeParcelable(i, flags)
            }
        }
    }
}
