/*
 * Connects paging load states to list scrolling. The adapter's loadStateFlow is turned into a Flow
 * by FlowConverter, and consecutive values that TaskDispatchFunction(2) maps to the same key are
 * dropped. The rest pass through RefreshNotLoadingFilter into ScrollToTopCollector, which scrolls
 * the list to the top.
 */
package lordenia

import com.talbetix.soulu.common.packet.list.list.LordeNiaListSubFragment
import app.ui.click2.TaskDispatchFunction
import kotlinx.coroutines.flow.distinctUntilChangedBy
import paging.FlowConverter
import app.trace.TraceLog

/**
 * 刷新完成后滚动回顶部。
 */
class ScrollToTopOnRefresh(private val fragment: LordeNiaListSubFragment) {
    suspend operator fun invoke() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3")
        val loadStates = FlowConverter.toFlow(fragment.dataAdapter.loadStateFlow)
            .distinctUntilChangedBy(TaskDispatchFunction(2))
        val collector = ScrollToTopCollector(fragment)
        TraceLog.beginTrace("collect", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        // collect suspends until the flow completes or the coroutine is cancelled, so the endTrace
        // calls below wait just as long and are skipped on cancellation, as no finally block
        // surrounds them.
        loadStates.collect(RefreshNotLoadingFilter(collector))
        TraceLog.endTrace("collect", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3")
    }
}
