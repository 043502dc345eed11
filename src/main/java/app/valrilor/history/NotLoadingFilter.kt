/*
 * Wraps another collector and forwards only the load states whose refresh is NotLoading, dropping
 * loading and error states without notice.
 */
package app.valrilor.history

import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilter(private val delegate: FlowCollector<LoadStates>) : FlowCollector<LoadStates> {

    override suspend fun emit(value: LoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            delegate.emit(value)
        }
    }
}
