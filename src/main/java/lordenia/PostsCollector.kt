package lordenia

import com.talbetix.soulu.common.packet.list.list.LordeNiaListSubFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Hands each PagingData to the adapter, and collectLatest cancels a pending submit when newer data
 * arrives.
 */
private suspend fun LordeNiaListSubFragment.collectPosts() {
    viewModel.posts.collectLatest { pagingData ->
        dataAdapter.submitData(pagingData)
    }
}
