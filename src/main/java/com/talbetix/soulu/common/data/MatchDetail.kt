/*
 * Holds one match's details as a data class, with the discount field mapped by Gson's
 * SerializedName, and turns its totalTime, a count of seconds, into a zero-padded clock string.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class MatchDetail(
    val otherUserId: String?,
    var otherIsFollow: Boolean?,
    val tagList: List<String>?,
    val textTitle: String?,
    val textContent: String?,
    val newDiamond: String?,
    val consumeCoin: Long?,
    val totalTime: Long?,
    val restTime: Long?,
    val isIncome: Boolean = false,
    val otherHeadAvatarImgVO: HeadAvatarImgVO? = null,
    val punishesInfo: String? = null,
    val videoItem: Int? = null,
    @SerializedName("discount")
    var discount: String? = null,
    val nick: String? = null,
    val sid: String? = null
) : IKeep {
    private fun formatInt(value: Int): String {
        // Pads single digits to two places, e.g. 7 becomes "07".
        return if (value < 10) String.format(Locale.US, "0%d", value)
        else String.format(Locale.US, "%d", value)
    }

    fun formatTime(): String {
        // A null totalTime counts as zero, so it renders as "00:00".
        return formatTime(totalTime ?: 0L)
    }

    private fun formatTime(seconds: Long): String {
        // Zero or negative durations return "00:00" before any arithmetic.
        if (seconds <= 0) return "00:00"
        var h: Long = 0
        var m: Long = 0
        val s: Long
        s = seconds % 60
        m = seconds / 60
        // Hours appear only from 3600 seconds up, e.g. 3725 gives m=62, then h=1, m=2, so
        // "01:02:05"; 125 stays "02:05".
        if (m >= 60) {
            h = m / 60
            m %= 60
            return String.format(
                Locale.US, "%s:%s:%s", formatInt(h.toInt()),
                formatInt(m.toInt()), formatInt(s.toInt())
            )
        }
        return String.format(Locale.US, "%s:%s", formatInt(m.toInt()), formatInt(s.toInt()))
    }
}
