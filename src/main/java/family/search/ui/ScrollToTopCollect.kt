/*
 * Scrolls the list back to the top once each time the refresh state changes to NotLoading, that
 * is, after each finished refresh.
 */
package family.search.ui

import com.talbetix.func.family.search.FamilySearchFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import paging.FlowConverter

suspend fun FamilySearchFragment.ScrollToTopCollect() {
    FlowConverter.toLoadStates(adapter.loadStateFlow)
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is androidx.paging.LoadState.NotLoading }
        .collect { binding.recyclerView.scrollToPosition(0) }
}
