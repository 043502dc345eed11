/*
 * Mirrors the paging adapter's load states onto the fragment's UI, choosing between the
 * pull-to-refresh spinner and full-page status views by whether the adapter already holds items.
 */
package room.forbidden.coroutines

import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment
import com.kingja.loadsir.callback.SuccessCallback

suspend fun collectLoadStates(fragment: RoomForbiddenListFragment) {
    fragment.forbiddenAdapter.loadStateFlow.collect {
        // When items are already shown, a refresh only spins the indicator: with 5 items and
        // Loading, this is true and no status view changes.
        fragment.binding.refreshLayout.isRefreshing =
            (it.refresh is LoadState.Loading &&
                    fragment.forbiddenAdapter.itemCount > 0)
        if (it.refresh is LoadState.Loading &&
            fragment.forbiddenAdapter.itemCount == 0
        ) {
            fragment.showCallBack(LoadingCallback::class.java)
        }
        // An error while items are present shows no status view, so the current list stays on
        // screen.
        if (it.refresh is LoadState.Error &&
            fragment.forbiddenAdapter.itemCount == 0
        ) {
            fragment.showCallBack(ErrorCallback::class.java)
        }
        // Each finished refresh shows either the empty or the success view, chosen by the item
        // count at that moment.
        if (it.refresh is LoadState.NotLoading) {
            if (fragment.forbiddenAdapter.itemCount == 0)
                fragment.showCallBack(EmptyCallback::class.java)
            else
                fragment.showCallBack(SuccessCallback::class.java)
        }
    }
}
