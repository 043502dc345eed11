/*
 * Wraps a collector and passes on only the LoadStates whose refresh state is NotLoading, dropping
 * those where refresh is Loading or Error.
 */
package lordenia

import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector
import app.trace.TraceLog

/** 仅 refresh 已结束（NotLoading）才向下游转发。 */
class RefreshNotLoadingFilter(private val upstream: FlowCollector<LoadStates>) : FlowCollector<LoadStates> {
    override suspend fun emit(value: LoadStates) {
        TraceLog.beginTrace("emit", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
        // A dropped value is not kept for later; emit just returns, and the next value is tested
        // on its own.
        if (value.refresh is LoadState.NotLoading) upstream.emit(value)
        TraceLog.endTrace("emit", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
    }
}
