package app.user.identity

import androidx.paging.LoadState
import androidx.paging.filter
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import paging.toLoadStates

// Second coroutine launched by IdentityListFragment.initAdapter
class IdentityListInitAdapter(
    private val fragment: IdentityListFragment,
) {
    suspend fun invoke(): Unit = coroutineScope {
        with(fragment) {
            // A new emission from either flow re-filters the paging data, hiding every item in
            // removedItemsFlow; collectLatest cancels any submitData still running.
            launch {
                viewModel.posts.combine(userList) { pagingData, panelList ->
                    pagingData.filter { it !in panelList }
                }.collectLatest { pagingData -> dataAdapter.submitData(lifecycle, pagingData) }
            }
            // Runs alongside the collectLatest above. Repeated load states with the same
            // refresh value are dropped, so each finished refresh scrolls once.
            dataAdapter.loadStateFlow.toLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    // Back to the top once a refresh has finished
                    delay(200L)
                    binding.identityList.scrollToPosition(0)
                }
        }
    }
}
