package app.lantaren.report

import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import paging.asFlow

/**
 * Scrolls the paged list back to the top whenever the refresh load state
 * changes and has settled to NotLoading.
 */
class RoomListScrollToTopCollector(val fragment: RoomListFragment) {

    suspend fun run() {
        // Only a change in refresh state passes here, so append-only updates never reset the
        // scroll position.
        fragment.adapter.loadStateFlow.asFlow()
            .distinctUntilChangedBy { it.refresh }
            .collect(NotLoadingFilterCollector(object : FlowCollector<LoadStates> {
                override suspend fun emit(value: LoadStates) {
                    fragment.binding.recyclerView.scrollToPosition(0)
                }
            }))
    }
}
