/*
 * Maps each refresh load state of the fragment's paging adapter to the swipe indicator and to a
 * status page shown through showCallBack. collectLatest drops the handling of a state once a newer
 * one arrives.
 */
package app.lantaren.dialog

import androidx.paging.LoadState
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.flow.collectLatest

internal class LoadStateFlowCollector(private val fragment: MicManagerListFragment) {
    suspend fun collect() {
        fragment.adapter.loadStateFlow.collectLatest { loadStates ->
            val isLoading = loadStates.refresh is LoadState.Loading
            // stop the swipe indicator unless a refresh runs over an already filled list
            if (!isLoading || fragment.adapter.itemCount <= 0) {
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            // A full-page loading view appears only over an empty list, so refreshing rows already
            // on screen keeps them visible.
            if (isLoading && fragment.adapter.itemCount == 0) {
                fragment.showCallBack(LoadingCallback::class.java)
            }
            if (loadStates.refresh is LoadState.Error && fragment.adapter.itemCount == 0) {
                fragment.showCallBack(ErrorDarkCallback::class.java)
            }
            // Once loading ends, the item count alone picks between the empty page and the
            // content.
            if (loadStates.refresh is LoadState.NotLoading) {
                if (fragment.adapter.itemCount == 0) {
                    fragment.showCallBack(EmptyDarkCallback::class.java)
                } else {
                    fragment.showCallBack(SuccessCallback::class.java)
                }
            }
        }
    }
}
