/*
 * Holds a conversation's time-limited state and derives a clamped progress fraction, a countdown
 * string and a validity check from it. All three are measured against the IM SDK's server clock,
 * not the device clock. limitStartTime is handled as milliseconds, while validTime and the server
 * time are in seconds, so each method converts units before comparing. isValid relies on
 * getTimeDes, which formats through formatTime. writeToParcel and ParcelCreator share one field
 * order and a presence-flag scheme for nulls.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.tencent.imsdk.v2.V2TIMManager
import java.util.Locale

data class ConversationLimitTimeInfo(
    val limitStatus: Int? = null,
    val limitStartTime: Long? =null,
    val validTime:Long? = null,
    var conversationId: String? = null,
) : IKeep, Parcelable {
    fun getProgress(): Float {
        if (validTime == null) return 0f
        // Server time is in whole seconds, so the local clock's millisecond remainder is added to
        // give sub-second resolution.
        val serverTimeStamp = V2TIMManager.getInstance().serverTime * 1000 + System.currentTimeMillis() % 1000
        // Elapsed milliseconds divided by the window in milliseconds: 90000 ms elapsed in a 300 s
        // window gives 0.3. A missing start counts as 0.
        val process = if (validTime > 0) ((serverTimeStamp - (limitStartTime
            ?: 0)) * 1f) / (validTime * 1000)
        else 0f
        return if (process <= 0) 0f
        else if (process >= 1) 1f
        else process
    }
    fun getTimeDes(): String? {
        val serverTime = V2TIMManager.getInstance().serverTime
        // The start is converted to seconds before subtracting, so remaining = validTime −
        // elapsed: 3600 − 600 = 3000 s, shown as "50:00".
        val diffLimit = serverTime - (limitStartTime ?: 0)/1000
        val remainSeconds = (validTime?:0) - diffLimit
        // Null means the limit has not started yet or has already run out, and isValid depends on
        // that.
        if (diffLimit < 0 || remainSeconds <= 0) return null
        return formatTime(remainSeconds*1000)
    }
    private fun formatInt(value: Int) = if (value < 10) String.format(Locale.US, "0%d", value)
    else String.format(Locale.US, "%d", value)
    private fun formatTime(time: Long): String {
        if (time < 0) return "00:00"
        val seconds = time / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val mins = minutes % 60
        val secs = seconds % 60
        // Hours appear only when non-zero: 3725000 ms gives "01:02:05", while 125000 ms gives
        // "02:05".
        return if (hours > 0)
            String.format(
                Locale.US, "%s:%s:%s",
                formatInt(hours.toInt()), formatInt(mins.toInt()), formatInt(secs.toInt())
            )
        else
            String.format(Locale.US, "%s:%s", formatInt(mins.toInt()), formatInt(secs.toInt()))
    }
    fun isValid(): Boolean {
        return limitStatus != null && limitStatus == 0 //status 0：进行中
                && (limitStartTime ?: 0) > 0
                && (validTime ?: 0) > 0
                && (getTimeDes() != null)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written after a 1/0 presence flag. ParcelCreator reads them back in
     * this exact order, so any change here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (limitStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limitStatus)
        }
        if (limitStartTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(limitStartTime)
        }
        if (validTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(validTime)
        }
        dest.writeString(conversationId)
    }

    class ParcelCreator : Parcelable.Creator<ConversationLimitTimeInfo> {
        override fun createFromParcel(`in`: Parcel): ConversationLimitTimeInfo {
            return ConversationLimitTimeInfo(
                `in`.readInt().takeIf { it != 0 } ?.let {
                          `in`.readInt()
                      },
               `in`.readInt().takeIf { it != 0 } ?.let {
                        `in`.readLong()
                    },
                `in`.readInt().takeIf { it != 0 } ?.let {
                        `in`.readLong()
                    },
              `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationLimitTimeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationLimitTimeInfo> = ParcelCreator()
         const val TAG = "ConversationLimitTime"
        private val triggerTimestamp = V2TIMManager.getInstance().serverTime * 1000
    }
}
