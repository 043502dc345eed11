package app.freegift

import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.trace.TraceLog

/**
 * Loads the free gift list and hands it to [TaskGiftManager] when it is not empty.
 * A failed request is ignored.
 */
internal suspend fun requestData() {
    TraceLog.begin("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$requestData\$1")
    val result = try {
        TtRetrofitUtils.createService(UserApi::class.java).getFreeGiftList()
    } catch (e: Exception) {
        null
    }
    if (result != null) {
        val body = result.body
        // A null or empty list leaves the current list unchanged instead of clearing it.
        if (body != null && !body.isEmpty()) {
            TaskGiftManager.updateList(result.body)
        }
    } else {
        // The trace is ended here because the return skips the end call at the bottom.
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$requestData\$1")
        return
    }
    TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$requestData\$1")
}
