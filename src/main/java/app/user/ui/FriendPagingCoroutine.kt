/*
 * Connects a friend-list fragment to its paging source: one child coroutine feeds the view model's
 * paging data into the adapter, while the main body watches load states and scrolls to the top
 * after each finished refresh.
 */
package app.user.ui

import androidx.paging.LoadState
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import paging.toLoadStates

class FriendPagingCoroutine(private val fragment: UserFriendFragment) {

    /**
     * coroutineScope keeps run suspended while both collections are active.
     */
    suspend fun run(): Unit = coroutineScope {
        launch {
            // collectLatest cancels a pending submit when newer data arrives.
            fragment.viewModel.pagingData.collectLatest { data ->
                fragment.dataAdapter.submitData(fragment.lifecycle, data)
            }
        }
        // Scroll back to the top once a refresh has finished loading
        fragment.dataAdapter.loadStateFlow.toLoadStates()
            .distinctUntilChangedBy { it.refresh }
            .filter {
                // Together with the distinct check, a refresh state that repeats does not scroll
                // again.
                it.refresh is LoadState.NotLoading
            }.collect {
                delay(200)
                fragment.binding.recyclerView.scrollToPosition(0)
            }
    }
}
