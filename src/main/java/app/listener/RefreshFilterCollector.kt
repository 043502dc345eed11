/*
 * Filters paging load states: each value is cast to LoadStates and passed to the upstream
 * collector only while its refresh state is NotLoading, so Loading and Error refreshes are
 * dropped.
 */
package app.listener

import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.trace.TraceLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 仅当 refresh 为 NotLoading 时才把 LoadStates 发给下游
 */
class RefreshFilterCollector<in T>(@JvmField val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        TraceLog.beginTrace("emit", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
        // A value that is not a LoadStates, including null, makes this cast throw.
        val loadStates = value as LoadStates
        if (loadStates.refresh is LoadState.NotLoading) {
            upstream.emit(value)
        }
        TraceLog.endTrace("emit", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
    }
}
