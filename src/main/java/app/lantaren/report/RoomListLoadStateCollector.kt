/*
 * Watches the adapter's combined paging load states and, on each emission, updates the
 * pull-to-refresh layout and picks which LoadSir callback the fragment shows. The checks run in
 * sequence on the refresh state and the current item count. Once refresh settles to NotLoading,
 * the fragment's handleVisibleRefresh is called.
 */
package app.lantaren.report

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import kotlinx.coroutines.flow.FlowCollector
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Collects the adapter's load states and drives the refresh indicator,
 * the LoadSir callback that is shown, and the post-load refresh.
 */
class RoomListLoadStateCollector(val fragment: RoomListFragment) {

    /**
     * Suspends for as long as the load-state flow is collected, so the calling coroutine controls
     * how long it runs.
     */
    suspend fun run() {
        fragment.adapter.loadStateFlow.collect(object : FlowCollector<CombinedLoadStates> {
            override suspend fun emit(value: CombinedLoadStates) {
                if (fragment.roomType != "search") {
                    // Search lists skip the refresh indicator. A reload while items are already
                    // shown only animates the header instead of replacing the list.
                    if (value.refresh is LoadState.Loading && fragment.adapter.itemCount > 0) {
                        fragment.binding.refreshLayout.autoRefreshAnimationOnly()
                    } else {
                        fragment.binding.refreshLayout.finishRefresh()
                    }
                }

                if (value.refresh is LoadState.Loading && fragment.adapter.itemCount == 0) {
                    fragment.showCallBack(LoadingCallback::class.java)
                }

                if (value.refresh is LoadState.Error && fragment.adapter.itemCount == 0) {
                    fragment.showCallBack(ErrorCallback::class.java)
                }

                if (value.refresh is LoadState.NotLoading) {
                    if (fragment.adapter.itemCount == 0) {
                        // An empty first search shows the success layout rather than the empty
                        // one.
                        if (fragment.roomType == "search" && fragment.firstLoad) {
                            fragment.showCallBack(SuccessCallback::class.java)
                        } else {
                            fragment.showCallBack(EmptyCallback::class.java)
                        }
                    } else {
                        fragment.showCallBack(SuccessCallback::class.java)
                    }
                    fragment.handleVisibleRefresh()
                }
            }
        })
    }
}
