/*
 * Scrolls the history list back to its first row after a refresh finishes. The load-state flow is
 * first deduplicated by a key selector. NotLoadingFilter then drops every state whose refresh is
 * still loading or has failed, and only then does the inline collector scroll.
 */
package app.valrilor.history

import app.room.util.ActionDispatcher
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment
import paging.FlowConverter

class LoadStatesScroller(private val fragment: HistoryFragment) {

    // 按加载状态去重，刷新完成后滚动回顶部
    suspend fun scrollOnLoadStates() {
        FlowConverter.asFlow(fragment.adapter.value.loadStateFlow)
            .distinctUntilChangedBy(ActionDispatcher(8))
            .collect(
                NotLoadingFilter(
                    object : FlowCollector<LoadStates> {
                        // Reached only by states that passed both the key-based dedup and
                        // NotLoadingFilter.
                        override suspend fun emit(value: LoadStates) {
                            fragment.binding.recyclerView.scrollToPosition(0)
                        }
                    }
                )
            )
    }
}
