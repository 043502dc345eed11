/*
 * Maps each Paging load-state update of the explore list to the pull-to-refresh animation and to
 * the page's loading, error, empty or content view.
 */
package app.lantaren.report

import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import com.kingja.loadsir.callback.SuccessCallback

object LoadStateObserver {
    suspend fun observe(frag: ExploreFragment) {
        frag.adapter.loadStateFlow.collect { loadStates ->
            if (loadStates.refresh is LoadState.Loading && frag.adapter.itemCount > 0) {
                // A refresh over items already shown only plays the header animation and keeps the
                // list visible. Any other state stops the refresh indicator.
                frag.binding.refreshLayout.autoRefreshAnimationOnly()
            } else {
                frag.binding.refreshLayout.finishRefresh()
            }

            // The loading and error full-page views appear only while the adapter is empty. An
            // error with items on screen leaves the list as it is.
            if (loadStates.refresh is LoadState.Loading && frag.adapter.itemCount == 0) {
                frag.showCallBack(LoadingCallback::class.java)
            }

            if (loadStates.refresh is LoadState.Error && frag.adapter.itemCount == 0) {
                frag.showCallBack(ErrorCallback::class.java)
            }

            // A completed refresh picks the empty or content view from the item count.
            if (loadStates.refresh is LoadState.NotLoading) {
                if (frag.adapter.itemCount == 0) {
                    frag.showCallBack(EmptyCallback::class.java)
                } else {
                    frag.showCallBack(SuccessCallback::class.java)
                }
                // Called on every NotLoading refresh update, whatever the item count.
                frag.shouldAutoRefresh()
            }
        }
    }
}
