package guild.dialog

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.guild.model.HostInfo
import com.talbetix.func.gonghui.ui.GuildMainViewModel
import com.talbetix.func.gonghui.ui.PostsSearchLambda
import paging.PagingHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow transformer that flatMapLatests on Unit input, emitting the paging flow
 * cached in the ViewModel's scope.
 */
suspend fun GuildMainViewModel.emitSearchPosts(
    collector: FlowCollector<PagingData<HostInfo>>,
    unit: Unit
) {
    // The unit is unused, and each call builds a new holder, so every upstream emission starts
    // paging again.
    val holder = PagingHolder(PostsSearchLambda(this, null))
    val pagingFlow: Flow<PagingData<HostInfo>> = holder.flow
    // Caching in viewModelScope lets new collectors reuse loaded pages instead of loading again.
    val cached = pagingFlow.cachedIn(viewModelScope)
    collector.emitAll(cached)
}
