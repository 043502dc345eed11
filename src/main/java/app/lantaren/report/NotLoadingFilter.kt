package app.lantaren.report

import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.flow.FlowCollector2

class NotLoadingFilter<T : LoadStates>(private val collector: FlowCollector2<T>) :
    FlowCollector2<T> {
    override suspend fun emit(value: T) {
        // Only the refresh state decides; append and prepend states are ignored.
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
