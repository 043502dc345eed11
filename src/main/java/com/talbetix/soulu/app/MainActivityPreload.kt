package com.talbetix.soulu.app

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.common.service.ZipEmojiPreLoadService
import com.talbetix.soulu.gift.service.PreloadService
import kotlinx.coroutines.delay
import router.Router
import app.trace.TraceLog

suspend fun preloadModules() {
    TraceLog.beginTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
    var any: Any? =
        Router.getInstance().build(u69f_2.א("", "")).navigation()
    if (any != null && any is ZipEmojiPreLoadService) {
        any.preLoadZipEmoji()
    }
    delay(10000L)
    any = Router.getInstance().build(u69f_2.א("", "")).navigation()
    if (any != null && any is PreloadService) {
        any.preload()
    }
    TraceLog.endTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
}
