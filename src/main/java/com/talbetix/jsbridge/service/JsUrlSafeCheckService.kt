package com.talbetix.jsbridge.service

import com.alibaba.android.arouter.facade.template.IProvider

/** Tells whether a web page may be opened, and whether it may run a given JS command. */
interface JsUrlSafeCheckService : IProvider {
    /** Whether [url] is on an allowed host; [toPage] names the caller in the report. */
    fun isSafeUrl(url: String?, toPage: String?): Boolean

    /** Whether the page at [url] may run [cmd]. */
    fun isSafeJsCMD(url: String?, cmd: String?, toPage: String?): Boolean
}
