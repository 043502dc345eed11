/*
 * Scrolls the call record list back to its first row in response to load-state changes. The
 * adapter's load-state flow is converted, then reduced to emissions whose DispatchFunction(2) key
 * differs from the previous one. RefreshFilterCollector then decides which of those emissions
 * reach the scrolling collector.
 */
package app.listener

import androidx.paging.LoadStates
import app.dispatch2.DispatchFunction
import app.trace.TraceLog
import com.talbetix.soulu.message.fragment.CallRecordFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import paging.FlowConverter

class ScrollToTopCollector(val source: CallRecordFragment) {
    suspend fun collect() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3")
        TraceLog.beginTrace("collect", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        // only load states passing the filter collector scroll the list back to the top
        FlowConverter.asFlow(source.adapter.loadStateFlow).distinctUntilChangedBy(DispatchFunction(2)).collect(RefreshFilterCollector<LoadStates>(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?): Unit {
                TraceLog.beginTrace("emit", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3\$3")
                // scrollToPosition jumps straight to row 0 without a smooth animation, so each
                // passing emission snaps the list to the top.
                source.binding.recyclerView.scrollToPosition(0)
                TraceLog.endTrace("emit", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3\$3")
                return Unit
            }
        }))
        // These closing traces run only after the filtered flow completes, because collect
        // suspends until then.
        TraceLog.endTrace("collect", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3")
    }
}
