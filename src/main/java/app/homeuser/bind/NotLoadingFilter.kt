/*
 * Sits between a flow and another collector and forwards a LoadStates only when its refresh state
 * is NotLoading.
 */
package app.homeuser.bind

import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.trace.TraceLog
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilter(private val delegate: FlowCollector<LoadStates>) : FlowCollector<LoadStates> {

    override suspend fun emit(value: LoadStates) {
        TraceLog.begin("emit", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
        // Loading and Error values are both dropped, so a failed refresh never reaches the
        // delegate.
        if (value.refresh is LoadState.NotLoading) {
            delegate.emit(value)
        }
        TraceLog.end("emit", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1\$2")
    }

}
