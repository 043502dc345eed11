/*
 * Holds an avatar in up to four image qualities read from JSON, and passes it between Android
 * components as a Parcelable. The parcel constructor reads the four strings in the same order that
 * writeToParcel writes them. The CREATOR companion rebuilds instances from that stream and also
 * builds a single-URL instance.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeadAvatarImgVO(
    @SerializedName("originalImg")
    val originalImg: String? = null,
    @SerializedName("highQualityImg")
    val highQualityImg: String? = null,
    @SerializedName("mediumQualityImg")
    val mediumQualityImg: String? = null,
    @SerializedName("lowQualityImg")
    val lowQualityImg: String? = null,
) : Parcelable {
    /** The avatar to show: the best quality image the server sent. */
    val headAvatarUrl: String?
        get() = highQualityImg ?: mediumQualityImg ?: lowQualityImg ?: originalImg


    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Keep this order in step with the parcel constructor: original, high, medium, low. Reordering
     * either side swaps the qualities with no error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalImg)
        parcel.writeString(highQualityImg)
        parcel.writeString(mediumQualityImg)
        parcel.writeString(lowQualityImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it compiles to the static field the Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<HeadAvatarImgVO> {
        /** A VO that gives [url] at every quality. */
        @JvmStatic
        fun fromImgUrl(url: String?): HeadAvatarImgVO = HeadAvatarImgVO(url, url, url, url)

        override fun createFromParcel(parcel: Parcel): HeadAvatarImgVO {
            return HeadAvatarImgVO(parcel)
        }

        override fun newArray(size: Int): Array<HeadAvatarImgVO?> {
            return arrayOfNulls(size)
        }
    }


}
