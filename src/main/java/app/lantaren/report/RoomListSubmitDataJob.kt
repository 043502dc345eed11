package app.lantaren.report

import androidx.paging.filter
import kotlinx.coroutines.flow.collectLatest
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment

/**
 * Long-running coroutine that observes the view model's paging flow (or
 * the search variant) and submits the latest data to the adapter.
 * Each emission is filtered through [RoomFilter].
 */
class RoomListSubmitDataJob(val fragment: RoomListFragment) {

    suspend fun run() {
        // roomType is read once, so the observed flow stays fixed for this job's lifetime.
        if (fragment.roomType == "search") {
            // collectLatest cancels an unfinished submitData when newer paging data arrives, so
            // only the newest generation stays. Rooms failing shouldReport never reach the
            // adapter.
            fragment.roomListViewModel.searchResultsFlow.collectLatest { pagingData ->
                fragment.adapter.submitData(
                    pagingData.filter { info ->
                        RoomFilter.getInstance().shouldReport(info)
                    }
                )
            }
        } else {
            fragment.roomListViewModel.postsFlow.collectLatest { pagingData ->
                fragment.adapter.submitData(
                    pagingData.filter { info ->
                        RoomFilter.getInstance().shouldReport(info)
                    }
                )
            }
        }
    }
}
