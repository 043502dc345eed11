package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts coroutines the way the compiled callers do: scope, optional context and start, the block
 * (a suspend lambda or a compiled SuspendLambda object) and the default-arguments mask, which is
 * not needed here.
 */
object CoroutineLauncher {

    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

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

    /** For compiled SuspendLambda objects, which are plain Function2 values to Kotlin. */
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
        kotlinx.coroutines.runBlocking(context ?: EmptyCoroutineContext, block)

    @JvmStatic
    @JvmName("runBlockingFunction")
    @Suppress("UNCHECKED_CAST")
    fun <T> runBlocking(context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        runBlocking(context, block as suspend CoroutineScope.() -> T)
}
