/*
 * Models a scoreboard: an on/off switch, three timestamps and a list of per-user scores, all
 * nullable. formatScoreTime turns the remaining time into an mm:ss string through formatTime and
 * formatInt, while getScore and isMaxScore search the scoreboards list. writeToParcel and
 * createFromParcel share one layout: each nullable field is preceded by an int presence flag, 0
 * for null and 1 for present, and both methods must handle the fields in the same order.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.trace.TraceLog

data class ScoreBoardInfo(
    @JvmField var scoreboardSwitch: Boolean? = null,
    @JvmField var systemTimeStamp: Long? = null,
    @JvmField var startTimeStamp: Long? = null,
    @JvmField var endTimeStamp: Long? = null,
    @JvmField var scoreboards: List<UserScore?>? = null
) : IKeep, Parcelable {

    /**
     * Pads single digits with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private fun formatInt(value: Int): String {
        TraceLog.beginTrace("formatInt", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        val result = if (value < 10) {
            java.lang.String.format(java.util.Locale.US, "0%d", value)
        } else {
            java.lang.String.format(java.util.Locale.US, "%d", value)
        }
        TraceLog.endTrace("formatInt", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        return result
    }

    /**
     * Converts milliseconds to minutes and seconds: for 125000 ms, totalSeconds is 125, which
     * gives "02:05". Negative input returns "00:00". Minutes are not capped, so 6000000 ms gives
     * "100:00".
     */
    private fun formatTime(timestamp: Long): String {
        TraceLog.beginTrace("formatTime", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        if (timestamp < 0L) {
            TraceLog.endTrace("formatTime", "com/talbetix/soulu/common/data/ScoreBoardInfo")
            return "00:00"
        }

        val totalSeconds = timestamp / 1000L
        val minutes = (totalSeconds / 60L).toInt()
        val seconds = (totalSeconds % 60L).toInt()

        val result = java.lang.String.format(
            java.util.Locale.US,
            "%s:%s",
            formatInt(minutes),
            formatInt(seconds)
        )
        TraceLog.endTrace("formatTime", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        return result
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        return 0
    }

    /**
     * Returns "" unless the switch is true, both systemTimeStamp and endTimeStamp are set, and
     * systemTimeStamp is not after endTimeStamp. Otherwise it subtracts currentTimestamp from the
     * span endTs - systemTs. With endTs 1000000, systemTs 880000 and currentTimestamp 30000, the
     * result is 90000 ms, shown as "01:30". If currentTimestamp is larger than the span,
     * formatTime yields "00:00".
     */
    fun formatScoreTime(currentTimestamp: Long): String {
        TraceLog.beginTrace("formatScoreTime", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        val systemTs = systemTimeStamp
        val endTs = endTimeStamp

        val result = if (scoreboardSwitch == true && endTs != null && systemTs != null && systemTs <= endTs) {
            formatTime(endTs - systemTs - currentTimestamp)
        } else {
            ""
        }
        TraceLog.endTrace("formatScoreTime", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        return result
    }

    /**
     * A null or empty userId returns null. Otherwise this returns the score of the first entry
     * whose userId matches, so later duplicates are ignored, and null entries never match a
     * non-empty id. The return inside forEach leaves the whole function, which is why endTrace is
     * called just before it.
     */
    fun getScore(userId: String?): Long? {
        TraceLog.beginTrace("getScore", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        if (TextUtils.isEmpty(userId)) {
            TraceLog.endTrace("getScore", "com/talbetix/soulu/common/data/ScoreBoardInfo")
            return null
        }

        scoreboards?.forEach { userScore ->
            if (userScore?.userId == userId) {
                val result = userScore?.score
                TraceLog.endTrace("getScore", "com/talbetix/soulu/common/data/ScoreBoardInfo")
                return result
            }
        }

        TraceLog.endTrace("getScore", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        return null
    }

    /**
     * A null or non-positive score is never the maximum. Any other score counts as the maximum
     * unless some entry is strictly higher; ties still count, and null entries or null scores are
     * treated as 0. With entries 50 and 30, a score of 50 returns true; adding an entry of 60
     * makes it false. A null or empty list gives true for any positive score.
     */
    fun isMaxScore(score: Long?): Boolean {
        TraceLog.beginTrace("isMaxScore", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        if (score == null || score <= 0L) {
            TraceLog.endTrace("isMaxScore", "com/talbetix/soulu/common/data/ScoreBoardInfo")
            return false
        }

        var isMax = true
        scoreboards?.forEach { userScore ->
            if (score < (userScore?.score ?: 0L)) {
                isMax = false
            }
        }

        TraceLog.endTrace("isMaxScore", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        return isMax
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/ScoreBoardInfo")
        if (scoreboardSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            dest.writeInt(if (scoreboardSwitch!!) 1 else 0)
        }
        if (systemTimeStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(systemTimeStamp!!)
        }
        if (startTimeStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startTimeStamp!!)
        }
        if (endTimeStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTimeStamp!!)
        }
        if (scoreboards == null) {
            dest.writeInt(0)
        } else {
            val list = scoreboards!!
            dest.writeInt(1)
            // The size is written before the elements so createFromParcel can loop exactly that
            // many times; each element then gets its own presence flag followed by UserScore's own
            // parcel data.
            dest.writeInt(list.size)
            list.forEach { userScore ->
                if (userScore == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    userScore.writeToParcel(dest, flags)
                }
            }
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/ScoreBoardInfo")
    }

    companion object CREATOR : Parcelable.Creator<ScoreBoardInfo> {
        override fun createFromParcel(parcel: Parcel): ScoreBoardInfo {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")

            // Each presence flag must be read before the value it guards; a 0 yields null and
            // skips the value entirely.
            val scoreboardSwitch: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val systemTimeStamp: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val startTimeStamp: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val endTimeStamp: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val scoreboards: ArrayList<UserScore?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<UserScore?>(size)
                for (i in 0 until size) {
                    arrayList.add(if (parcel.readInt() == 0) null else UserScore.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }

            val result = ScoreBoardInfo(scoreboardSwitch, systemTimeStamp, startTimeStamp, endTimeStamp, scoreboards)
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")

            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")
            return result
        }

        override fun newArray(size: Int): Array<ScoreBoardInfo?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")
            val result = arrayOfNulls<ScoreBoardInfo>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/ScoreBoardInfo\$Creator")
            return result
        }
    }
}
