/*
 * Handles a give-up click by launching a coroutine in the view model's scope that emits 1L to
 * bridgeHelper between begin and end trace markers.
 */
package app.freegift

import androidx.lifecycle.viewModelScope
import app.trace.TraceLog
import com.talbetix.soulu.common.viewmodel.DailyTaskBridgeViewModel
import kotlinx.coroutines.launch

fun DailyTaskBridgeViewModel.onGiveUpClick() = viewModelScope.launch {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/viewmodel/DailyTaskBridgeViewModel\$onGiveUpClick\$1")
    bridgeHelper.emit(1L)
    // Reached only after emit returns.
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/viewmodel/DailyTaskBridgeViewModel\$onGiveUpClick\$1")
}
