package room.forbidden.coroutines

import androidx.paging.LoadState
import app.paging.asLoadStates
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * 刷新滑到顶部,加载中不生效
 */
suspend fun scrollToTopOnNotLoading(fragment: RoomForbiddenListFragment) {
    fragment.forbiddenAdapter.loadStateFlow
        .asLoadStates()
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
}
