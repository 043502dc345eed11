/*
 * Holds one profile photo as parsed from JSON by Gson, lets it be passed between Android
 * components as a Parcelable, and feeds it to an image preview through IThumbViewInfo.
 * writeToParcel and CREATOR must handle the fields in the same order: id, imageVO, auditStatus,
 * bound, isBlur, viewNum. Each nullable number or flag goes behind a presence int so that null
 * survives the round trip.
 */
package com.talbetix.soulu.user.model

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.previewlibrary.enitity.IThumbViewInfo

/**
 * bound is the only var, so its rectangle can be set after construction and is what getBounds
 * returns.
 */
data class PhotoModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("imageVO") val imageVO: HeadAvatarImgVO? = null,
    @SerializedName("auditStatus") val auditStatus: Int? = null,
    @JvmField var bound: Rect? = null,
    @JvmField val isBlur: Boolean? = null,
    @SerializedName("viewNum") val viewNum: Long? = 0L
) : Parcelable, IThumbViewInfo {

    override fun isBlur(): Boolean {
        // A null isBlur counts as not blurred.
        return isBlur == true
    }

    override fun getUrl(): String {
        // A missing imageVO or URL gives an empty string, never null.
        return imageVO?.headAvatarUrl ?: ""
    }

    override fun getBounds(): Rect? {
        return bound
    }

    companion object {
        val MAX_ID = Long.MAX_VALUE
        /** Id of the avatar entry put first in a profile's photo list; no server photo has it. */
        val HEADER_ID = MAX_ID

        /** The same photo, shown blurred or not. */
        @JvmStatic
        fun copyWithBlur(model: PhotoModel, blur: Boolean): PhotoModel = model.copy(isBlur = blur)
        /**
         * Shared instance with id -1 and every other field at its default; as a data class it
         * equals any PhotoModel with those same values.
         */
        val ADD = PhotoModel(id = -1)
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoModel> = object : Parcelable.Creator<PhotoModel> {
            override fun createFromParcel(parcel: Parcel): PhotoModel {
                // Reads follow the write order exactly, and one misread shifts every later field;
                // for example, a null id wrote only 0, so the readLong is skipped.
                return PhotoModel(
                    id = if (0 == parcel.readInt()) null else parcel.readLong(),
                    imageVO = parcel.readParcelable(PhotoModel::class.java.classLoader),
                    auditStatus = if (0 == parcel.readInt()) null else parcel.readInt(),
                    bound = parcel.readParcelable(PhotoModel::class.java.classLoader),
                    isBlur = if (0 == parcel.readInt()) null else parcel.readInt() != 0,
                    viewNum = if (0 == parcel.readInt()) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<PhotoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getVideoUrl(): String? {
        // These photos never carry a video.
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null == id) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        // writeParcelable encodes null itself, so imageVO and bound need no presence flag.
        parcel.writeParcelable(imageVO, flags)
        if (null == auditStatus) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus!!)
        }
        parcel.writeParcelable(bound, flags)
        if (null == isBlur) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlur!!) 1 else 0)
        }
        if (null == viewNum) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(viewNum!!)
        }
    }
}
