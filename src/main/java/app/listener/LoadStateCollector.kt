/*
 * Maps each paging load-state change of the call record list onto the fragment's pull-to-refresh
 * indicator and its full-page status views. Only the refresh state is read, so append and prepend
 * states never change the page here.
 */
package app.listener

import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import app.emptystate.EmptyMsgCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.redpoint.MessageSortState
import app.redpoint.MessageSortState.SortItemState
import app.trace.TraceLog
import com.talbetix.soulu.message.fragment.CallRecordFragment
import com.kingja.loadsir.callback.SuccessCallback

class LoadStateCollector(val source: CallRecordFragment) {
    suspend fun collect() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$1")
        // collect suspends for as long as the adapter's load-state flow keeps running, so the
        // closing trace below is reached only if that flow completes.
        this.source.adapter.loadStateFlow.collect { combinedLoadStates ->
            TraceLog.beginTrace("emit", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$1\$1")
            // Any refresh that is not loading, whether it succeeded or failed, stops the
            // pull-to-refresh spinner.
            if (combinedLoadStates.refresh !is LoadState.Loading) {
                this.source.binding.smartRefreshLayout.finishRefresh()
            }
            // The full-page loading and error views appear only while no rows are on screen; with
            // existing rows, a reload or a failure leaves the list visible.
            if ((combinedLoadStates.refresh is LoadState.Loading) && this.source.adapter.getItemCount() == 0) {
                this.source.showCallBack(LoadingCallback::class.java)
            }
            if ((combinedLoadStates.refresh is LoadState.Error) && this.source.adapter.getItemCount() == 0) {
                this.source.showCallBack(ErrorCallback::class.java)
            }
            // A finished refresh with zero items picks an empty page: for example, 0 rows under
            // the missed-call sort shows EmptyMsgCallback, and 5 rows under any sort shows
            // SuccessCallback.
            if (combinedLoadStates.refresh is LoadState.NotLoading) {
                if (this.source.adapter.getItemCount() == 0) {
                    // the missed-call sort gets its own empty page
                    if (SortItemState.SORT_MISS_CALL == MessageSortState.sortLiveData.value) {
                        this.source.showCallBack(EmptyMsgCallback::class.java)
                    } else {
                        this.source.showCallBack(EmptyCallback::class.java)
                    }
                } else {
                    this.source.showCallBack(SuccessCallback::class.java)
                }
            }
            TraceLog.endTrace("emit", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$1\$1")
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$1")
    }
}
