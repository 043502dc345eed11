/*
 * Feeds the fragment's second paging stream into dataAdapter and scrolls the list back to the top
 * whenever a refresh settles. Run invoke inside a scope, since it launches a child coroutine
 * there.
 */
package app.user.ui

import androidx.paging.LoadState
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class InitAdapterCollector(private val fragment: UserFriendFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // This runs as a child coroutine because the load-state collect below suspends the caller.
        // collectLatest abandons an unfinished submitData once newer paging data arrives.
        launch {
            fragment.viewModel.secondPagingData.collectLatest { pagingData ->
                fragment.dataAdapter.submitData(fragment.lifecycle, pagingData)
            }
        }
        // Scroll back to the top once a refresh has finished
        fragment.dataAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .collect {
                // The delay runs inside collect, so any later refresh state waits until this pause
                // and scroll finish.
                delay(200)
                fragment.binding.recyclerView.scrollToPosition(0)
            }
    }
}
