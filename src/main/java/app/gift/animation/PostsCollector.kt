/*
 * Feeds each paging snapshot from the view model to the adapter, cancelling an unfinished submit
 * when a newer snapshot arrives.
 */
package app.gift.animation

import com.talbetix.soulu.calvofen.fragment.UserGiftRecordFragment
import kotlinx.coroutines.flow.collectLatest

class PostsCollector(private val fragment: UserGiftRecordFragment) {
    suspend fun collect() {
        fragment.viewModel.pagingData.collectLatest {
            fragment.dataAdapter.submitData(it)
        }
    }
}
