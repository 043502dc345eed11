package app.lantaren.report

import androidx.paging.LoadStates
import app.flow.FlowCollector2
import app.flow.defaultComparator
import app.flow.distinctUntilChanged
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import com.talbetix.game.EventCallback
import paging.FlowConverter

object ScrollOnRefreshObserver {
    // Scrolls back to the top each time a refresh has finished loading.
    suspend fun observe(frag: ExploreFragment) {
        // Equal consecutive load states are dropped, so the list is not scrolled again for a
        // repeat emission.
        distinctUntilChanged(
            FlowConverter.toFlow(frag.adapter.loadStateFlow),
            EventCallback(3),
            defaultComparator
        ).collect(NotLoadingFilter<LoadStates>(object : FlowCollector2<LoadStates> {
            override suspend fun emit(value: LoadStates) {
                frag.binding.recyclerView.scrollToPosition(0)
            }

        }))
    }
}
