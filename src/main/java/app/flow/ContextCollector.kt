package app.flow

import app.flow.core.FlowCollector2
import dispatchers.SignalFetcher
import kotlin.coroutines.CoroutineContext

/**
 * FlowCollector that ensures collection of the flow is invoked in the appropriate [context]
 */
class ContextCollector<T>(

    downstream: FlowCollector2<T>,

    private val context: CoroutineContext

): FlowCollector2<T> {

    // Computed once so every emission restores the same thread context
    private val threadContext = SignalFetcher.updateThreadContext(context)
    /**
     * Built once so every emit passes the same function instead of creating a new lambda for each
     * value.
     */
    private val emitRef: suspend (T) -> Unit = {
            value -> downstream.emit(value)
    }

    override suspend fun emit(value: T) = AppContextHolder.withContextUndispatched(context, value, threadContext, emitRef)
}
