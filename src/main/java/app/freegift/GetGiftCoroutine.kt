package app.freegift

import app.data.ModifyGiftStatus
import app.data.TaskGift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.trace.TraceLog
import app.util.ToastHelper

/**
 * Requests the gift of [task]. On success the task list is refreshed and the gift dialog
 * is opened for [task]; otherwise the server message is shown on the main thread.
 * A failed request is ignored.
 */
internal suspend fun CoroutineScope.getGift(task: TaskGift) {
    // Each path below ends this trace once, including the early return when the request fails.
    TraceLog.begin("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$getGift\$1\$1")
    // Any exception from the request is turned into null, so a failure only ends the trace and
    // shows nothing.
    val result = try {
        TtRetrofitUtils.createService(UserApi::class.java)
            .getFreeGiftInfo(ModifyGiftStatus(task.purchaseId, task.index, 3))
    } catch (e: Exception) {
        null
    }
    if (result != null) {
        if (result.isSuccess) {
            TaskGiftManager.updateList(result.body)
            // postValue can be called from any thread, so no switch to the main thread is needed
            // here.
            TaskGiftManager.openGiftDialog.postValue(task)
        } else {
            // The toast is shown on the main thread because this function may be running on
            // another dispatcher.
            launch(Dispatchers.Main) {
                TraceLog.begin("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$getGift\$1\$1\$1")
                ToastHelper.showText(result.message)
                TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$getGift\$1\$1\$1")
            }
        }
    } else {
        // The trace must be ended here as well, since the return skips the end call at the bottom.
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$getGift\$1\$1")
        return
    }
    TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/viewmodel/TaskGiftManager\$getGift\$1\$1")
}
