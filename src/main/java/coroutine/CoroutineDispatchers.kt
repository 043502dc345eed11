/*
 * Gives Java callers static fields for the kotlinx dispatchers. io, IO and ioContext all hold
 * Dispatchers.IO, background, DEFAULT and defaultContext hold Dispatchers.Default, and main holds
 * Dispatchers.Main, so aliases of one kind can be used interchangeably.
 */
package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers under the names the callers use. */
object CoroutineDispatchers {

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val ioContext: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val defaultContext: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}
