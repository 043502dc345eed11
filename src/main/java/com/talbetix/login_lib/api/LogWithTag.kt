package com.talbetix.login_lib.api

import com.tencent.mars.xlog.Log

/** Writes this text to the log under [tag]. */
fun String.logWithTag(tag: String) {
    Log.i(tag, this)
}
