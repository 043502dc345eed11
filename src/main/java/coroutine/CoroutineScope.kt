package coroutine

/** kotlinx.coroutines.CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
