package app.lantaren.report

import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pass-through collector that only forwards a value when the upstream's
 * `refresh` is settled ([androidx.paging.LoadState.NotLoading]).
 */
class NotLoadingFilterCollector(
    val downstream: FlowCollector<LoadStates>
) : FlowCollector<LoadStates> {
    override suspend fun emit(value: LoadStates) {
        // Loading and Error values are dropped; downstream sees settled refreshes only.
        if (value.refresh is LoadState.NotLoading) {
            downstream.emit(value)
        }
    }
}
