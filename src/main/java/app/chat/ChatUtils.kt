package app.chat

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.util.Log
import app.api.ApiException
import app.bridge.CodecProvider
import app.logging.LogUtils
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import circle.emoji.EmojiSpan
import circle.emoji.EmojiTables
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.imsdk.v2.V2TIMCallback

open class ChatUtils : CodecProvider, V2TIMCallback {

    override fun onSuccess() {
        TraceLog.beginTrace("onSuccess", "com/talbetix/soulu/common/tencent/RoomLoginManager\$1")
        TraceLog.endTrace("onSuccess", "com/talbetix/soulu/common/tencent/RoomLoginManager\$1")
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TraceLog.beginTrace("onError", "com/talbetix/soulu/common/tencent/RoomLoginManager\$1")
        Log.e("\u05d7", "doForeground err = $errorCode, desc = $errorMsg")
        TraceLog.endTrace("onError", "com/talbetix/soulu/common/tencent/RoomLoginManager\$1")
    }

    companion object {

        @JvmStatic
        fun wrapError(e: Throwable): List<Any?> {
            TraceLog.beginTrace("access\$wrapError", "com/talbetix/soulu/common/flutter/pigeons/ControllerApiKt")
            TraceLog.beginTrace("wrapError", "com/talbetix/soulu/common/flutter/pigeons/ControllerApiKt")
            val list = if (e is ApiException) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                )
            }
            TraceLog.endTrace("wrapError", "com/talbetix/soulu/common/flutter/pigeons/ControllerApiKt")
            TraceLog.endTrace("access\$wrapError", "com/talbetix/soulu/common/flutter/pigeons/ControllerApiKt")
            return list
        }

        @JvmStatic
        fun applyEmojiSpans(
            context: Context,
            text: Editable,
            emojiSize: Int,
            start: Int,
            end: Int,
            applyAll: Boolean
        ) {
            if (applyAll) return

            val textLength = text.length
            val effectiveEnd = if (end >= 0 && end < textLength - start) end + start else textLength

            val emojiSpans = text.getSpans(0, textLength, EmojiSpan::class.java)
            for (i in emojiSpans.indices) {
                text.removeSpan(emojiSpans[i])
            }

            // Position up to which the text was already scanned for a "[...]" emoji
            var scanned = start
            var i = start
            while (i < effectiveEnd) {
                val char = text[i]
                var resId: Int
                var length: Int
                if (char.code shr 12 == 0xE) {
                    resId = EmojiTables.charResIds.get(char.code)
                    length = if (resId == 0) 0 else 1
                } else {
                    resId = 0
                    length = 0
                }

                if (resId == 0 && char == '[' && i >= scanned) {
                    scanned = i + 1
                    while (scanned < minOf(effectiveEnd, i + 6)) {
                        if (text[scanned] == ']') {
                            scanned++
                            val emojiText = text.subSequence(i, scanned).toString()
                            resId = if (!TextUtils.isEmpty(emojiText) && EmojiTables.textResIds.containsKey(emojiText)) {
                                EmojiTables.textResIds[emojiText]!!
                            } else {
                                0
                            }
                            if (resId > 0) {
                                length = emojiText.length
                            }
                            break
                        }
                        scanned++
                    }
                }

                if (resId == 0) {
                    val codePoint = Character.codePointAt(text, i)
                    length = Character.charCount(codePoint)
                    if (codePoint > 0xff) {
                        resId = EmojiTables.codePointResIds.get(codePoint)
                    }
                    if (resId == 0) {
                        val nextIndex = i + length
                        if (nextIndex < effectiveEnd) {
                            val nextCp = Character.codePointAt(text, nextIndex)
                            if (nextCp == 0x20e3) {
                                // Keycap mark only joins '#' and digits
                                val additional = when (codePoint) {
                                    0x23, 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39 -> Character.charCount(nextCp)
                                    else -> 0
                                }
                                length += additional
                            } else {
                                var additional = Character.charCount(nextCp)
                                resId = when (codePoint) {
                                    0x1f1e8 -> if (nextCp == 0x1f1f3) R.drawable.emoji_1f1e8_1f1f3 else 0
                                    0x1f1e9 -> if (nextCp == 0x1f1ea) R.drawable.emoji_1f1e9_1f1ea else 0
                                    0x1f1ea -> if (nextCp == 0x1f1f8) R.drawable.emoji_1f1ea_1f1f8 else 0
                                    0x1f1eb -> if (nextCp == 0x1f1f7) R.drawable.emoji_1f1eb_1f1f7 else 0
                                    0x1f1ec -> if (nextCp == 0x1f1e7) R.drawable.emoji_1f1ec_1f1e7 else 0
                                    0x1f1ee -> if (nextCp == 0x1f1f9) R.drawable.emoji_1f1ee_1f1f9 else 0
                                    0x1f1ef -> if (nextCp == 0x1f1f5) R.drawable.emoji_1f1ef_1f1f5 else 0
                                    0x1f1f0 -> if (nextCp == 0x1f1f7) R.drawable.emoji_1f1f0_1f1f7 else 0
                                    0x1f1f7 -> if (nextCp == 0x1f1fa) R.drawable.emoji_1f1f7_1f1fa else 0
                                    0x1f1fa -> if (nextCp == 0x1f1f8) R.drawable.emoji_1f1fa_1f1f8 else 0
                                    else -> {
                                        additional = 0
                                        0
                                    }
                                }
                                length += additional
                            }
                        }
                    }
                }

                if (resId > 0) {
                    text.setSpan(EmojiSpan(context, resId, emojiSize), i, i + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                i += length
            }
        }

        @JvmStatic
        fun canShow(ignoreTimeInterval: Boolean): Boolean {
            TraceLog.beginTrace("canShow", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
            val shown = UserInfoKVUtils.getUserInfoKvNoClear().getBoolean("third_bind_not_ask_again")
            if (shown) {
                com.tencent.mars.xlog.Log.i("ThirdBindGuideHelper", "cannot show,not ask again")
                TraceLog.endTrace("canShow", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
                return false
            }
            val userInfo = UserInfoService.getUserInfo()
            if (userInfo == null) {
                TraceLog.endTrace("canShow", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
                return true
            }
            if ((userInfo.accountBindTypeList?.distinct()?.size ?: 0) > 1) {
                com.tencent.mars.xlog.Log.i("ThirdBindGuideHelper", "can not show,has bound >=2")
                TraceLog.endTrace("canShow", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
                return false
            }
            if (ignoreTimeInterval) {
                com.tencent.mars.xlog.Log.i("ThirdBindGuideHelper", "can show,ignoreTimeInterval")
                TraceLog.endTrace("canShow", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
                return true
            }
            val timestamp = UserInfoKVUtils.getUserInfoKvNoClear().getLong("third_bind_last_show_time")
            val isFastLogin = SpUtils.getUserInfoSp().getBoolean("is_fast_login", false)
            val timeDiff = Math.abs(System.currentTimeMillis() - timestamp)
            val threshold = if (isFastLogin) 24 * 60 * 60 * 1000L else 48 * 60 * 60 * 1000L
            TraceLog.endTrace("canShow", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
            return timeDiff > threshold
        }

        @JvmStatic
        fun generateStackTraceElement(frame: Map<String, String>): StackTraceElement? {
            TraceLog.beginTrace("generateStackTraceElement", "com/talbetix/soulu/common/flutter/crashlytics/impl/MCrashlyticsImp")
            return try {
                val fileName = frame["file"]
                val lineNumber = frame["line"]?.toInt()
                val className = frame["class"] ?: ""
                val methodName = frame["method"]
                StackTraceElement(className, methodName, fileName, lineNumber ?: 0)
            } catch(e: Exception) {
                LogUtils.errorWithStack("MCrashlyticsImp.generateStackTraceElement", e)
                null
            }.also {
                TraceLog.endTrace("generateStackTraceElement", "com/talbetix/soulu/common/flutter/crashlytics/impl/MCrashlyticsImp")
            }
        }

        @JvmStatic
        fun buildTextureQuad(x0: Float, y0: Float, x1: Float, y1: Float): FloatArray {
            val u0 = 0.5f * x0 + 0.5f
            val v0 = 0.0f + y1
            val u1 = 1.0f - 0.5f * x1
            val v1 = 1.0f - y0
            return floatArrayOf(
                -1f, -1f, 0f, u0, v0,
                1f, -1f, 0f, u1, v0,
                -1f, 1f, 0f, u0, v1,
                1f, 1f, 0f, u1, v1
            )
        }

        @JvmStatic
        fun buildVertexQuad(x0: Float, y0: Float, x1: Float, y1: Float): FloatArray {
            val left = 0.0f + x0
            val left2 = left + left
            val xLeft = -1.0f + left2
            val bottom = y1 + y1
            val yBottom = -1.0f + bottom
            val right = 1.0f - (x1 + x1)
            val top = 1.0f - (y0 + y0)
            return floatArrayOf(
                xLeft, yBottom, 0f, 0f + 0.5f, 0f,
                right, yBottom, 0f, 0f + 1.0f, 0f,
                xLeft, top, 0f, 0f + 0.5f, 1f,
                right, top, 0f, 0f + 1.0f, 1f
            )
        }
    }
}
