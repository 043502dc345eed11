/*
 * Scrolls the list back to the top each time the adapter's refresh state changes to not loading.
 */
package app.gift.animation

import androidx.paging.LoadState
import com.talbetix.soulu.calvofen.fragment.UserGiftRecordFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import paging.toLoadStates

class LoadStatesCollector(private val fragment: UserGiftRecordFragment) {
    suspend fun collect() {
        // Scroll back to the top each time a refresh has finished loading.
        fragment.dataAdapter.loadStateFlow.toLoadStates().distinctUntilChangedBy {
            // Comparing only refresh drops emissions where just append or prepend changed, so the
            // list scrolls once per change of refresh.
            it.refresh
        }.filter {
            it.refresh is LoadState.NotLoading
        }.collect {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
