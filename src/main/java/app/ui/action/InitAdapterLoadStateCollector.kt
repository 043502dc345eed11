/*
 * Maps the refresh state of the list's paging adapter onto the list's empty-state pages. collect
 * subscribes to dataAdapter.loadStateFlow and, for each CombinedLoadStates it receives, picks a
 * callback class from the refresh state and the adapter's current item count and passes it to
 * list.showCallBack. The call suspends while the flow is being collected, so the closing endTrace
 * runs only after collection returns.
 */
package app.ui.action

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback

import app.trace.TraceLog

import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailList

import com.kingja.loadsir.callback.SuccessCallback

import kotlinx.coroutines.flow.FlowCollector

class InitAdapterLoadStateCollector(
    private val list: LordeNiaDetailList
) {

    suspend fun collect() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$1")
        list.dataAdapter.loadStateFlow.collect(object : FlowCollector<CombinedLoadStates> {
            override suspend fun emit(loadStates: CombinedLoadStates) {
                TraceLog.beginTrace("emit", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$1\$1")
                // Loading and Error replace the page only while the adapter holds no items, so
                // rows already on screen stay visible. For example, an Error with 20 items shown
                // picks no callback.
                val loading = loadStates.refresh is LoadState.Loading
                if (loading && list.dataAdapter.itemCount == 0) {
                    list.showCallBack(LoadingCallback::class.java)
                }
                if (loadStates.refresh is LoadState.Error && list.dataAdapter.itemCount == 0) {
                    list.showCallBack(ErrorCallback::class.java)
                }
                // A finished refresh always picks a page: EmptyCallback for 0 items,
                // SuccessCallback otherwise.
                if (loadStates.refresh is LoadState.NotLoading) {
                    if (list.dataAdapter.itemCount == 0) {
                        list.showCallBack(EmptyCallback::class.java)
                    } else {
                        list.showCallBack(SuccessCallback::class.java)
                    }
                }
                TraceLog.endTrace("emit", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$1\$1")
            }
        })
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$1")
    }
}
