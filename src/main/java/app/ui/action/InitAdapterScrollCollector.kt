/*
 * Scrolls the list's RecyclerView back to the top after refreshes. FlowConverter.asFlow turns the
 * adapter's loadStateFlow into a Flow. Consecutive values that DispatchFunction(3) maps to the
 * same key are dropped. What remains passes through NotLoadingFilter before it reaches the
 * scrolling collector, and trace calls bracket both the method and the collection.
 */
package app.ui.action

import androidx.paging.LoadStates

import app.trace.TraceLog

import app.dispatch2.DispatchFunction

import paging.FlowConverter

import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailList

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy

class InitAdapterScrollCollector(private val list: LordeNiaDetailList) {

    // Scrolls the list back to the top each time a changed load state arrives with a finished refresh.
    suspend fun collect() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3")
        val states = FlowConverter.asFlow(list.adapter.loadStateFlow)
            .distinctUntilChangedBy(DispatchFunction(3))
        TraceLog.beginTrace("collect", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        // Because NotLoadingFilter wraps this collector, emit below only sees states whose refresh
        // is NotLoading.
        states.collect(NotLoadingFilter(object : FlowCollector<LoadStates> {
            override suspend fun emit(loadStates: LoadStates) {
                TraceLog.beginTrace("emit", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3\$3")
                list.binding.recyclerView.scrollToPosition(0)
                TraceLog.endTrace("emit", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3\$3")
            }
        }))
        TraceLog.endTrace("collect", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3")
    }
}
