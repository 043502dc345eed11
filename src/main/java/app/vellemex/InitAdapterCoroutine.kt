/*
 * Feeds paged data into the fragment's adapter and scrolls the list to the top after each finished
 * refresh, all inside the view-lifecycle scope so it is cancelled with the view. The search
 * fragment type reads the view model's postsPos flow, and any other type reads posts. Each feed
 * runs in a child coroutine, so the parent can go on to watch load states.
 */
package app.vellemex

import androidx.lifecycle.coroutineScope
import androidx.paging.LoadState
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import flows.FlowAdapters
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.trace.TraceLog

/**
 * 标题 : 加载分页数据，刷新完成后滚回顶部
 */
fun UserLinkFragment.initAdapterCoroutine() = viewLifecycleOwner.lifecycle.coroutineScope.launch {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$initAdapter\$2")
    if (fragmentType == "typeSearch") {
        TraceLog.beginTrace("access\$getViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        val uiState = viewModel
        TraceLog.endTrace("access\$getViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        TraceLog.beginTrace("getPostsPos", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
        val flow = uiState.postsPos
        TraceLog.endTrace("getPostsPos", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
        launch {
            // collectLatest cancels a submitData that is still running when newer PagingData
            // arrives.
            flow.collectLatest { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }
        }
    } else {
        TraceLog.beginTrace("access\$getViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        val uiState = viewModel
        TraceLog.endTrace("access\$getViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        TraceLog.beginTrace("getPosts", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
        val flow = uiState.posts
        TraceLog.endTrace("getPosts", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
        launch {
            flow.collectLatest { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }
        }
    }
    // Passes only changes of the refresh state that land on NotLoading, so Loading then NotLoading
    // fires once, while a repeated equal NotLoading is dropped.
    FlowAdapters.toLoadStates(adapter.loadStateFlow)
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect {
            delay(200)
            binding.recyclerView.scrollToPosition(0)
        }
    // This is reached only after the load-state collection returns.
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$initAdapter\$2")
}
