/*
 * Turns each paging load-state emission from the fragment's adapter into a full-screen state
 * callback and the swipe-refresh spinner. Loading and error screens are chosen only for an empty
 * list, and a finished refresh shows the empty or success screen depending on the item count.
 */
package app.gift.animation

import androidx.paging.LoadState
import com.talbetix.soulu.calvofen.fragment.UserGiftRecordFragment
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback

class LoadStateCollector(private val fragment: UserGiftRecordFragment) {
    suspend fun collect() {
        fragment.dataAdapter.loadStateFlow.collect { states ->
            fragment.binding.swipeRefreshLayout.isRefreshing = states.refresh is LoadState.Loading && fragment.dataAdapter.itemCount > 0
            // Loading and error screens replace the list only while nothing is shown, so a refresh
            // over existing items keeps them visible.
            if (states.refresh is LoadState.Loading && fragment.dataAdapter.itemCount == 0) {
                fragment.showCallBack(LoadingCallback::class.java)
            }
            if (states.refresh is LoadState.Error && fragment.dataAdapter.itemCount == 0) {
                fragment.showCallBack(ErrorCallback::class.java)
            }
            if (states.refresh is LoadState.NotLoading) {
                if (fragment.dataAdapter.itemCount == 0) {
                    fragment.showCallBack(EmptyCallback::class.java)
                } else {
                    fragment.showCallBack(SuccessCallback::class.java)
                }
            }
            // This runs last in each emission, so the spinner ends up on whenever refresh is
            // loading, even over the empty-list loading screen.
            fragment.binding.swipeRefreshLayout.isRefreshing = states.refresh is LoadState.Loading
        }
    }
}
