/*
 * Maps each combined load state from the adapter to the refresh indicator, the page status view
 * and an analytics event. Each emission is checked against its refresh state. Only Loading leaves
 * the indicator running, and a Loading with items already listed is logged as a pull refresh.
 * Error shows the error view only when nothing is listed or the loading view is still up.
 * NotLoading picks the success, filter-empty or empty view and then calls autoRefresh.
 */
package app.homeuser.bind

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.FilterEmptyCallback
import app.emptystate.LoadingCallback
import app.homefilter.HomeFilterLiveData
import app.trace.TraceLog
import app.util.Analytics
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.flow.FlowCollector

object InitAdapterStateCoroutine {
    suspend fun invokeSuspend(fragment: HomeUserFragment) {
        TraceLog.begin("invokeSuspend", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$2")
        fragment.dataAdapter.loadStateFlow.collect(object : FlowCollector<CombinedLoadStates> {
            override suspend fun emit(value: CombinedLoadStates) {
                TraceLog.begin("emit", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$2\$1")
                val combinedLoadStates = value
                // Both Error and NotLoading stop the indicator, so a failed refresh does not leave
                // it spinning.
                if (combinedLoadStates.refresh !is LoadState.Loading) fragment.binding.refreshLayout.finishRefresh()
                // Requiring existing items keeps a first load into an empty list from being
                // reported.
                if (combinedLoadStates.refresh is LoadState.Loading && fragment.dataAdapter.itemCount != 0) {
                    Analytics.logReport(
                        "home_list_refresh", null, fragment.refer, null, "pull", null, null, null, null, 2026, null, null
                    )
                }
                if (combinedLoadStates.refresh is LoadState.Error) {
                    if (fragment.dataAdapter.itemCount != 0) {
                        // With items on screen, a failed reload keeps them visible unless the
                        // loading view is still covering them.
                        if (fragment.loadService?.getCurrentCallback() == LoadingCallback::class.java) {
                            fragment.showCallBack(ErrorCallback::class.java)
                        }
                    } else fragment.showCallBack(ErrorCallback::class.java)
                }
                if (combinedLoadStates.refresh is LoadState.NotLoading) {
                    if (fragment.dataAdapter.itemCount != 0) fragment.showCallBack(SuccessCallback::class.java)
                    // empty list: a separate empty state is shown while a filter is set
                    else if (HomeFilterLiveData.isFilterOpen) fragment.showCallBack(FilterEmptyCallback::class.java)
                    else fragment.showCallBack(EmptyCallback::class.java)
                    // This runs on every NotLoading refresh, whichever view was chosen above.
                    fragment.autoRefresh()
                }
                TraceLog.end("emit", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$2\$1")
            }
        })
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$2")
    }

}
