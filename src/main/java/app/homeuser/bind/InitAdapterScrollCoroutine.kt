/*
 * Scrolls the fragment's list back to position 0 after a refresh finishes. The adapter's
 * load-state flow is mapped to LoadStates and deduplicated on the refresh state. NotLoadingFilter
 * then passes on only NotLoading values to the scroll callback.
 */
package app.homeuser.bind

import androidx.paging.LoadStates
import paging.toLoadStates
import app.trace.TraceLog
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy

object InitAdapterScrollCoroutine {
    suspend fun invokeSuspend(fragment: HomeUserFragment) {
        TraceLog.begin("invokeSuspend", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3")
        TraceLog.begin("collect", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        // scrolls back to the top once each time a refresh completes
        fragment.dataAdapter.loadStateFlow.toLoadStates()
            .distinctUntilChangedBy { it.refresh }
            .collect(NotLoadingFilter(FlowCollector<LoadStates> {
                TraceLog.begin("emit", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3\$3")
                // Example: refresh values NotLoading, Loading, NotLoading all pass the dedup step,
                // and the filter drops Loading, so this scroll runs twice. Filtering before
                // deduplicating would fold the second, equal NotLoading into the first.
                fragment.binding.recyclerView.scrollToPosition(0)
                TraceLog.end("emit", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3\$3")
            }))
        // This is reached only once collect returns, after the flow stops emitting.
        TraceLog.end("collect", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3\$invokeSuspend\$\$inlined\$filter\$1")
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3")
    }
}
