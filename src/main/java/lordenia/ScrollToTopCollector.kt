/*
 * Scrolls the fragment's list to the first item on every value it receives, ignoring the value's
 * content. Any choice of when to scroll has to be made before this collector, as
 * RefreshNotLoadingFilter does in ScrollToTopOnRefresh.
 */
package lordenia

import androidx.paging.LoadStates
import com.talbetix.soulu.common.packet.list.list.LordeNiaListSubFragment
import kotlinx.coroutines.flow.FlowCollector
import app.trace.TraceLog

/** 收到刷新完成事件后把 recyclerView 滚到顶。 */
class ScrollToTopCollector(private val fragment: LordeNiaListSubFragment) : FlowCollector<LoadStates> {
    override suspend fun emit(value: LoadStates) {
        // "emit" 成对记录两次（桥接方法与实现各一次）
        TraceLog.beginTrace("emit", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$3")
        TraceLog.beginTrace("emit", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$3")
        TraceLog.beginTrace("access\$getBinding", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment")
        // binding is read on every emit rather than stored, so the scroll uses whatever binding
        // the fragment holds when the value arrives.
        val binding = fragment.binding
        TraceLog.endTrace("access\$getBinding", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment")
        // scrollToPosition jumps straight to position 0 without a smooth-scroll animation.
        binding.recyclerView.scrollToPosition(0)
        TraceLog.endTrace("emit", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$3")
        TraceLog.endTrace("emit", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment\$initAdapter\$3\$3")
    }
}
