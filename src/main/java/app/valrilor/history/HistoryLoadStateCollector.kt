/*
 * Watches the history adapter's load states and turns each one into the refresh spinner state and
 * a page-state callback on the fragment. The collect call suspends, so this runs for as long as
 * the calling coroutine keeps collecting.
 */
package app.valrilor.history

import androidx.paging.LoadState
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback

class HistoryLoadStateCollector(private val fragment: HistoryFragment) {

    suspend fun collectLoadStates() {
        fragment.adapter.value.loadStateFlow.collect { loadStates ->
            fragment.binding.refreshLayout.isRefreshing =
                loadStates.refresh is LoadState.Loading
            // The loading and error screens are shown only when no rows are shown yet, so a
            // refresh over existing rows leaves those rows visible.
            if (loadStates.refresh is LoadState.Loading &&
                fragment.adapter.value.itemCount == 0
            ) {
                fragment.showCallBack(LoadingCallback::class.java)
            }
            if (loadStates.refresh is LoadState.Error &&
                fragment.adapter.value.itemCount == 0
            ) {
                fragment.showCallBack(ErrorCallback::class.java)
            }
            // A finished refresh chooses by item count: zero items shows EmptyCallback, and any
            // other count shows SuccessCallback.
            if (loadStates.refresh is LoadState.NotLoading) {
                if (fragment.adapter.value.itemCount == 0) {
                    fragment.showCallBack(EmptyCallback::class.java)
                } else {
                    fragment.showCallBack(
                        SuccessCallback::class.java
                    )
                }
            }
        }
    }
}
