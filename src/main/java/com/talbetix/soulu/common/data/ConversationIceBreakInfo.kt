/*
 * Parses an ice-break window from JSON and measures it against the IM server clock; des recomputes
 * the remaining seconds on every read, and isValid also needs both fields positive.
 */
package com.talbetix.soulu.common.data

import android.text.TextUtils
import app.BaseApplication
import app.image.JsonUtils
import com.talbetix.soulu.R
import com.tencent.imsdk.v2.V2TIMManager

data class ConversationIceBreakInfo(
    val breakIceTimestamp: Long? = null,
    val breakIceSecond: Long? = null,
    var conversationId: String? = null
) : IKeep {
    // Text with the seconds left in the ice-break window, or null once it has run out
    val des: String?
        get() {
            val serverTime = V2TIMManager.getInstance().serverTime
            // The timestamp is divided by 1000 to match server seconds: 1,000,000 at server time
            // 1030 gives elapsed 30, and with 60 allowed, 30 remain.
            val elapsed = serverTime - (breakIceTimestamp ?: 0L) / 1000
            val remaining = (breakIceSecond ?: 0L) - elapsed
            if (elapsed < 0 || remaining <= 0) return null
            return BaseApplication.context.getString(R.string.reply_bonus_txt4, remaining.toString())
        }

    fun isValid(): Boolean = (breakIceTimestamp ?: 0L) > 0 && (breakIceSecond ?: 0L) > 0 && des != null

    companion object {
        fun createFromJson(json: String?): ConversationIceBreakInfo? {
            // Empty or unparsable JSON yields null rather than throwing.
            if (TextUtils.isEmpty(json)) return null
            return try {
                JsonUtils.fromJson(json, ConversationIceBreakInfo::class.java)
            } catch (_: Exception) {
                null
            }
        }
    }
}
