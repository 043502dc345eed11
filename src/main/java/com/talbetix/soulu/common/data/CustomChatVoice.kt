/*
 * Holds one voice message's id, url, duration, view type and play flag, read by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and the
 * CREATOR's createFromParcel must handle fields in the same order (id, url, duration, viewType,
 * isPlaying), or reads shift onto the wrong values.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 自定义语音消息 `CustomChatVoice`
 *
 * @param url voice url
 * @param duration 时长
 * @param viewType 视图类型
 * @param isPlaying 是否正在播放
 */
data class CustomChatVoice(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("duration") val duration: Int? = null,
    @field:SerializedName("viewType") val viewType: Int? = null,
    @field:SerializedName("isPlaying") var isPlaying: Boolean = false
) : IKeep, Parcelable {
    companion object {
        const val TYPE_TIP = 1001

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomChatVoice> {
            // Nullable ints are stored as a presence flag followed by the value
            override fun createFromParcel(parcel: Parcel) = CustomChatVoice(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<CustomChatVoice>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * A null Int writes only a 0 flag, while a duration of 30 writes 1 then 30, so the value is
     * read back only after a nonzero flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
        if (viewType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(viewType)
        }
        dest.writeInt(if (isPlaying) 1 else 0)
    }
}
