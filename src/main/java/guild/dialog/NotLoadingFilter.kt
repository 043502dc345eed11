package guild.dialog

import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtering FlowCollector wrapper that only forwards load states whose
 * refresh is [LoadState.NotLoading].
 *
 * Wraps a downstream collector and checks the [LoadStates.refresh] field
 * before forwarding. Used by [collectLoadStates] to ensure
 * the scroll-to-top action only fires on a completed (not loading) refresh.
 */
class NotLoadingFilter(
    private val downstream: FlowCollector<LoadStates>
) : FlowCollector<LoadStates> {

    /**
     * Loading and Error refresh states are dropped, so a failed refresh gives the downstream no
     * signal.
     */
    override suspend fun emit(value: LoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            downstream.emit(value)
        }
    }
}
