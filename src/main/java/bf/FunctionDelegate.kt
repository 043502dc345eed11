package bf

/** The function an adapter (kotlin.jvm.internal.FunctionAdapter) wraps. */
typealias FunctionDelegate<R> = kotlin.Function<R>
