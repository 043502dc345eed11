/*
 * Asks the server to remove the given user ids from the current room, reports the result code and
 * shows a toast. After any response, success or not, pendingCleanList is cleared. If the call
 * throws, an error report is sent instead and the list is kept. launchCleanGhost runs this in
 * viewModelScope so non-suspending callers can start it, and the view model's scope owns the job.
 */
package app.lantaren.coroutine

import androidx.lifecycle.viewModelScope
import app.image.JsonUtils
import app.network2.TtRetrofitUtils
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.launch

internal suspend fun cleanGhost(
    viewModel: LantaRenViewModel,
    ghostUserList: ArrayList<String>
) {
    try {
        val data = TtRetrofitUtils.createService(RoomApi::class.java)
            .removeRoomUsers(
                viewModel.roomInfoLiveData.value?.roomSystemId?.toString(),
                ghostUserList.toTypedArray()
            )
        // Sent for both success and error codes, with the number of ids removed.
        ReportBuilder().eventName("clean_ghost_result")
            .itemId(viewModel.roomInfoLiveData.value?.roomSystemId?.toString())
            .extra(viewModel.roomInfoLiveData.value?.roomType?.toString())
            .extra1("${ghostUserList.size}")
            .extra2("${data.code}")
            .send()
        if (data.isSuccess()) {
            ToastHelper.showText("${ghostUserList.size} ghost clean success: \n${JsonUtils.toJson(ghostUserList)}")
        } else {
            ToastHelper.showError(data.message)
        }
        // Reached after either toast, but skipped when anything above throws.
        viewModel.pendingCleanList.clear()
    } catch (e: Exception) {
        // Any exception from the request, report or toast ends here, leaving pendingCleanList
        // unchanged.
        ExperimentEventHandler.newReport("clean_ghost_error")
            .itemId(viewModel.roomInfoLiveData.value?.roomSystemId?.toString())
            .extra(viewModel.roomInfoLiveData.value?.roomType?.toString())
            .extra1("${ghostUserList.size}")
            .extra2(e.message)
            .send()
        e.printStackTrace()
    }
}

/** Starts [cleanGhost] in the view model's scope; for callers that are not coroutines. */
fun launchCleanGhost(viewModel: LantaRenViewModel, ghostUserList: ArrayList<String>) {
    viewModel.viewModelScope.launch { cleanGhost(viewModel, ghostUserList) }
}
