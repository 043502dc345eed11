package app.homeuser.bind

import androidx.paging.filter
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import app.user.cache.BlockedUserCache
import kotlinx.coroutines.flow.collectLatest

// Submits the paging data to the adapter, leaving out blocked users.
internal class HomeUserLoader(private val fragment: HomeUserFragment) {

    suspend fun load() {
        // collectLatest cancels a still-suspended submitData when newer paging data arrives;
        // blocked users are dropped from each emission.
        fragment.viewModel.posts.collectLatest { pagingData ->
            fragment.dataAdapter.submitData(pagingData.filter { !BlockedUserCache.blockedUserIds.contains(it.userId) })
        }
    }
}
