/*
 * Requests the official reward popup, saves its next show timestamp and queues one reward dialog
 * per returned entry, then starts the dialog queue. The NetReqDsl only holds the request, success
 * and error blocks, and this function invokes them itself: the request first, then success or
 * error depending on the response, then completion with the response and both caught errors.
 */
package app.room.task

import app.content.api.ContentApi
import app.dialog.queue.DialogQueue
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.custommsg.UserTaskNotifyList
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.mars.xlog.Log
import app.util.NetReqDsl
import app.util.UserInfoKVUtils
import app.network2.ApiProvider
import kotlin.coroutines.cancellation.CancellationException

suspend fun reqRewardShow() {
    Log.i("HomePageViewModel", "checkThenReqRewardShow.reqRewardShow")
    val dsl = NetReqDsl<UserTaskNotifyList>().apply {
        request {
            val contentApi = ApiProvider.createService(ContentApi::class.java)
            @Suppress("UNCHECKED_CAST")
            (contentApi.getOfficialRewardPopup() as ResponseEntity<UserTaskNotifyList>?)
        }
        success {
            //网络成功回调
            UserInfoKVUtils.userInfoKv.putLong2(
                it.nextShowTimestamp ?: 0,
                "rewardShowPopup"
            )
            Log.i("HomePageViewModel", "reqRewardShow: nextShowTimestamp=${it.nextShowTimestamp}, listSize=${it.rewardList?.size}")
            it.rewardList?.forEach { data ->
                DialogQueue.add(RewardDialogTask(data))
            }
            // The queue is started once, after all entries are added, even when rewardList is null
            // or empty.
            DialogQueue.start(null)
        }
        error { code, msg, data -> }
    }
    // Run the request, dispatch to success/error, then always report completion
    var requestError: Exception? = null
    val response = try {
        dsl.requestBlock?.invoke()
    } catch (e: Exception) {
        // Cancellation has to propagate so the coroutine stops; catching it here would carry on
        // into the error handling.
        if (e is CancellationException) throw e
        requestError = e
        android.util.Log.e("netReq", e.message ?: "")
        e.printStackTrace()
        null
    }
    var operationError: Exception? = null
    try {
        if (response != null && response.isSuccess()) {
            dsl.successBlock?.invoke(response.body)
        } else if (response != null) {
            dsl.errorBlock(response.code, response.message ?: "", response.body)
        } else {
            // This branch is reached when the request threw or no request block was set, and the
            // error block gets code -1 and a localized message.
            dsl.errorBlock(-1, ResourceHelper.getStr(R.string.network_error_code), null)
        }
    } catch (e: Exception) {
        // Exceptions thrown by the success or error block are kept and passed to the completion
        // block.
        operationError = e
        android.util.Log.e("netOperation", e.message ?: "")
    } finally {
        try {
            dsl.completeBlock?.invoke(response, requestError, operationError)
        } catch (e: Exception) {
            // failures in the completion callback are ignored
        }
    }
}
