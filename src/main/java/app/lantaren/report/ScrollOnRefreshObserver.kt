/*
 * Watches the explore list's load states and scrolls its RecyclerView back to the top whenever
 * they change to a finished refresh.
 */
package app.lantaren.report

import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import paging.FlowConverter

object ScrollOnRefreshObserver {
    // Scrolls back to the top each time a refresh has finished loading.
    suspend fun observe(frag: ExploreFragment) {
        // distinctUntilChanged drops repeats of identical LoadStates, so an unchanged NotLoading
        // state does not scroll again.
        FlowConverter.toFlow(frag.adapter.loadStateFlow).distinctUntilChanged()
            .collect(NotLoadingFilter<LoadStates>(object : FlowCollector<LoadStates> {
            override suspend fun emit(value: LoadStates) {
                frag.binding.recyclerView.scrollToPosition(0)
            }

        }))
    }
}
