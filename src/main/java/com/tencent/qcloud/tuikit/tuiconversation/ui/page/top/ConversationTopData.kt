/*
 * Carries the data for one top conversation entry and lets it pass between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. statusInfo is written after
 * an int marker so that a null value survives the round trip.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

import android.os.Parcel
import android.os.Parcelable

import com.talbetix.soulu.common.data.IKeep
import com.tencent.qcloud.tuikit.tuiconversation.api.StatusInfo

data class ConversationTopData(
    var id: String? = null,
    var name: String? = null,
    var avatarRes: Int = 0,
    var avatar: String? = null,
    var unReadCount: Int = 0,
    var lastMsg: String? = null,
    var timestamp: Long = 0L,
    var visitorNum: Int = 0,
    var statusInfo: StatusInfo? = null,
) : Parcelable, IKeep {
    companion object {
        const val VISITOR_NUM = "VISITOR_NUM"

        @JvmField
        val CREATOR: Parcelable.Creator<ConversationTopData> = Creator()
    }

    class Creator : Parcelable.Creator<ConversationTopData> {
        override fun createFromParcel(`in`: Parcel): ConversationTopData {
            // Arguments follow the constructor order and must match the write order in
            // writeToParcel; a marker of 0 means statusInfo was null and nothing else follows.
            return ConversationTopData(
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readLong(),
                `in`.readInt(),
                if (`in`.readInt() == 0) null else StatusInfo.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<ConversationTopData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors or other special contents are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeInt(avatarRes)
            writeString(avatar)
            writeInt(unReadCount)
            writeString(lastMsg)
            writeLong(timestamp)
            writeInt(visitorNum)
            // Writes a flag of 0 for null or 1 followed by StatusInfo's own data, which
            // createFromParcel checks before reading it.
            statusInfo.also {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}
