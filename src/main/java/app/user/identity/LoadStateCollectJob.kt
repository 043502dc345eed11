/*
 * Collects the paging adapter's load-state flow for an IdentityListFragment and maps each refresh
 * state plus the current item count to a pull-to-refresh flag and a LoadSir page. The call
 * suspends for as long as the flow keeps emitting, so it belongs in its own coroutine.
 */
package app.user.identity

import androidx.paging.LoadState
import app.emptystate.EmptyButton2Callback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.kingja.loadsir.callback.SuccessCallback

/** Keeps the refresh indicator and the shown load-state page in line with the adapter's load states. */
internal suspend fun collectIdentityLoadStates(fragment: IdentityListFragment) {
    fragment.dataAdapter.loadStateFlow.collect { loadStates ->
        fragment.binding.refreshLayout.isRefreshing =
            loadStates.refresh is LoadState.Loading && fragment.dataAdapter.itemCount > 0
        // With no items a refresh shows the full-page loading view instead of the swipe indicator:
        // a first load with itemCount 0 gives isRefreshing false and LoadingCallback.
        if (loadStates.refresh is LoadState.Loading && fragment.dataAdapter.itemCount == 0) {
            fragment.showCallBack(LoadingCallback::class.java)
        }
        // An error while items are shown changes no page, so the list stays visible.
        if (loadStates.refresh is LoadState.Error && fragment.dataAdapter.itemCount == 0) {
            fragment.showCallBack(ErrorDarkCallback::class.java)
        }
        // NotLoading picks the empty page for zero items and the content page otherwise.
        if (loadStates.refresh is LoadState.NotLoading) {
            if (fragment.dataAdapter.itemCount == 0) {
                fragment.showCallBack(EmptyButton2Callback::class.java)
            } else {
                fragment.showCallBack(SuccessCallback::class.java)
            }
        }
    }
}
