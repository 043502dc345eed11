package com.google.android.gms.internal.measurement

import app.chat.ChatUtils

/**
 * The Flutter channel reply helpers: [ב] wraps a failure (error code, message, details), [ג] wraps
 * a result, in the list form the channel replies carry.
 */
object u786_2 {

    @JvmStatic
    fun ב(e: Throwable): List<Any?> = ChatUtils.wrapError(e)

    @JvmStatic
    fun ג(result: Any?): List<Any?> = listOf(result)
}
