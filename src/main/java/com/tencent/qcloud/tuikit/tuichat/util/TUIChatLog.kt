/*
 * Wraps android.util.Log and adds "TUIChat-" in front of every tag, so tag "Input" logs as
 * "TUIChat-Input". Each method returns Log's count of bytes written.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.util.Log

/** Log of the chat pages, under a "TUIChat-" tag prefix. */
object TUIChatLog {
    private const val PREFIX = "TUIChat-"

    @JvmStatic fun v(tag: String, msg: String) = Log.v(PREFIX + tag, msg)
    @JvmStatic fun d(tag: String, msg: String) = Log.d(PREFIX + tag, msg)
    @JvmStatic fun i(tag: String, msg: String) = Log.i(PREFIX + tag, msg)
    @JvmStatic fun w(tag: String, msg: String) = Log.w(PREFIX + tag, msg)
    @JvmStatic fun e(tag: String, msg: String) = Log.e(PREFIX + tag, msg)
}
