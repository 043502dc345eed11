package app.helper2

import app.config.MsgType
import app.trace.TraceLog
import dispatch.ThreadHandler
import dispatch.ThreadMode

/**
 * Dispatches a message to the handler of every [ThreadHandler] entry.
 */
fun dispatchToAll(mode: ThreadMode, vararg payloads: Any) {
    // Each handler gets the payloads as one array argument rather than spread; a call with no
    // payloads still dispatches an empty array.
    ThreadHandler.values().forEach { dispatcher ->
        dispatcher.handler.dispatch(mode, payloads)
    }
}

fun String?.isProxyMsg(): Boolean {
    // method tracing around the check and its synthetic accessor
    TraceLog.enter("access\$isProxyMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelperKt")
    TraceLog.enter("isProxyMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelperKt")
    val result = this == MsgType.PROXY_MSG.value()
    // Exits run in reverse order of the enters so the trace stays nested.
    TraceLog.exit("isProxyMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelperKt")
    TraceLog.exit("access\$isProxyMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelperKt")
    return result
}
