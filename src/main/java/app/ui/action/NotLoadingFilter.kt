/*
 * Forwards to the wrapped collector only those LoadStates whose refresh is NotLoading and drops
 * the rest, with each emit bracketed by trace calls.
 */
package app.ui.action

import androidx.paging.LoadState
import androidx.paging.LoadStates

import app.trace.TraceLog

import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilter(private val downstream: FlowCollector<LoadStates>) : FlowCollector<LoadStates> {
    override suspend fun emit(value: LoadStates) {
        TraceLog.beginTrace("emit", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
        // NotLoading covers both values of endOfPaginationReached, so finished and unfinished
        // pagination both pass.
        if (value.refresh is LoadState.NotLoading) {
            downstream.emit(value)
        }
        TraceLog.endTrace("emit", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
    }
}
