/*
 * Filters a flow of paging load states, passing a value downstream only when its refresh state is
 * NotLoading. Values whose refresh is Loading or Error are dropped silently.
 */
package app.gift.animation

import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.trace.TraceLog
import kotlinx.coroutines.flow.FlowCollector

class GiftRecordFilterCollector<T>(
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        TraceLog.beginTrace(
            "emit",
            "com/talbetix/soulu/calvofen/fragment/UserGiftRecordFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2"
        )
        // Only load states whose refresh has finished are passed on.
        val loadState = (value as LoadStates).refresh
        if (loadState is LoadState.NotLoading) {
            downstream.emit(value)
        }
        TraceLog.endTrace(
            "emit",
            "com/talbetix/soulu/calvofen/fragment/UserGiftRecordFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2"
        )
    }
}
