/*
 * Scrolls the list to the top each time a refresh settles into NotLoading; distinctUntilChangedBy
 * makes repeated emissions with an unchanged refresh state scroll only once.
 */
package room.forbidden.coroutines

import androidx.paging.LoadState
import paging.FlowConverter
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * 刷新滑到顶部,加载中不生效
 */
suspend fun scrollToTopOnNotLoading(fragment: RoomForbiddenListFragment) {
    FlowConverter.asFlow(fragment.forbiddenAdapter.loadStateFlow)
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect {
            fragment.binding.listView.scrollToPosition(0)
        }
}
