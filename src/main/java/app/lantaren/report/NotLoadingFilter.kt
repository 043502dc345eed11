/*
 * Flow collector wrapper that passes a LoadStates value on only when its refresh state is
 * NotLoading, dropping loading and error updates.
 */
package app.lantaren.report

import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilter<T : LoadStates>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
