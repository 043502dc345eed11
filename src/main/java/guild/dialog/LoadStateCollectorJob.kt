/*
 * Collects the paging adapter's load states and turns each refresh state into a LoadSir page and
 * the swipe-refresh spinner.
 */
package guild.dialog

import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.kingja.loadsir.callback.SuccessCallback

/**
 * collect suspends for as long as the flow is active, so the caller has to run this in its own
 * coroutine.
 */
suspend inline fun collectLoadStates(fragment: GuildMainFragment) {
    fragment.adapter.loadStateFlow.collect { state ->
        val isLoading = state.refresh is LoadState.Loading
        // The loading and error pages replace the list only when it is empty, so a refresh over
        // items already shown keeps them visible.
        if (isLoading && fragment.adapter.itemCount == 0) {
            fragment.showCallBack(LoadingCallback::class.java)
        }
        if (state.refresh is LoadState.Error && fragment.adapter.itemCount == 0) {
            fragment.showCallBack(ErrorCallback::class.java)
        }
        // A refresh that has finished shows the empty page for 0 items and the content for any
        // other count.
        if (state.refresh is LoadState.NotLoading) {
            if (fragment.adapter.itemCount == 0) {
                fragment.showCallBack(EmptyCallback::class.java)
            } else {
                fragment.showCallBack(SuccessCallback::class.java)
            }
        }
        // The spinner follows the refresh state alone, apart from the page choice above.
        fragment.binding.refreshLayout.isRefreshing = state.refresh is LoadState.Loading
    }
}
