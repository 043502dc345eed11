package app.common

import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import kotlinx.coroutines.CoroutineScope

// Tells the server that the app went to the background ("type" = "0"); failures are ignored.
val onEnterBackgroundCoroutine: suspend CoroutineScope.() -> Unit = {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/ActivityLifecycleManager\$onEnterBackground\$2");
    try {
        // A new service is created on every call.
        val userApi = ApiProvider.createService(UserApi::class.java);
        // Any exception from the request is swallowed, and no result is used.
        userApi.sendForeBackgroundNotice(mapOf("type" to "0"));
    } catch (e: Exception) {
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/ActivityLifecycleManager\$onEnterBackground\$2");
}
