package app.common

import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import kotlinx.coroutines.CoroutineScope

// Tells the server that the app came to the foreground ("type" = "1"); failures are ignored.
val onEnterForegroundCoroutine: suspend CoroutineScope.() -> Unit = {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/ActivityLifecycleManager\$onEnterForeground\$2");
    try {
        // A new service is created on every call.
        val userApi = ApiProvider.createService(UserApi::class.java);
        // Any exception from the request is swallowed, and no result is used.
        userApi.sendForeBackgroundNotice(mapOf("type" to "1"));
    } catch (e: Exception) {
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/ActivityLifecycleManager\$onEnterForeground\$2");
}
