package guild.dialog

import androidx.paging.LoadStates
import com.talbetix.func.gonghui.ui.GuildMainFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import paging.asFlow

/**
 * Observes the adapter's load state flow and scrolls the RecyclerView
 * to the top when a refresh completes.
 */
suspend fun GuildMainFragment.collectLoadStates() {
    val loadStates = adapter.loadStateFlow.asFlow()
    // Keyed on refresh alone, so append or prepend changes never cause another scroll.
    loadStates
        .distinctUntilChangedBy { it.refresh }
        .collect(
            NotLoadingFilter(object : FlowCollector<LoadStates> {
                override suspend fun emit(value: LoadStates) {
                    // Runs once per distinct finished refresh, including the first load.
                    binding.recyclerView.scrollToPosition(0)
                }
            })
        )
}
