package app.homeuser.bind

import androidx.paging.filter
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.home.video.UserBlockCache
import kotlinx.coroutines.flow.collectLatest

// Submits the paging data to the adapter, leaving out blocked users.
internal class HomeUserLoader(private val fragment: HomeUserFragment) {

    suspend fun load() {
        // collectLatest cancels a still-suspended submitData when newer paging data arrives;
        // blocked users are dropped from each emission.
        fragment.viewModel.posts.collectLatest { pagingData ->
            fragment.adapter.submitData(pagingData.filter { !UserBlockCache.containsId(it.userId) })
        }
    }
}
