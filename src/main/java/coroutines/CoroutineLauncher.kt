/*
 * Passes each launch and runBlocking on to coroutine.CoroutineLauncher. That class replaces a null
 * context with EmptyCoroutineContext and a null start with CoroutineStart.DEFAULT, so passing
 * nulls here starts the block at once in the scope's own context.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** The coroutine launcher under the coroutines name; the same as coroutine.CoroutineLauncher. */
object CoroutineLauncher {

    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = coroutine.CoroutineLauncher.launch(scope, context, start, block)

    /**
     * The mask is accepted and then ignored, because the null checks further down already stand in
     * for the default arguments.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launch(scope, context, start, block)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launch(scope, context, start, block, mask)

    /**
     * The cast works because a suspend lambda compiles to a Function2 that takes the continuation
     * last. The call then resolves to the five-argument launch above, not back to this one.
     */
    @JvmStatic
    @JvmName("launchFunction")
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 0
    ): Job = launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext?, block: suspend CoroutineScope.() -> T): T =
        coroutine.CoroutineLauncher.runBlocking(context, block)

    /**
     * Uses the same cast. The calling thread blocks until the block finishes, then the block's
     * result is returned.
     */
    @JvmStatic
    @JvmName("runBlockingFunction")
    @Suppress("UNCHECKED_CAST")
    fun <T> runBlocking(context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        runBlocking(context, block as suspend CoroutineScope.() -> T)
}
