/*
 * Feeds each paging snapshot from the fragment's view model into its adapter; collectLatest
 * cancels a pending submitData when a newer snapshot arrives.
 */
package room.forbidden.coroutines

import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPagingData(fragment: RoomForbiddenListFragment) {
    fragment.viewModel
        .getPosts().collectLatest { pagingData ->
            fragment.forbiddenAdapter.submitData(pagingData)
        }
}
