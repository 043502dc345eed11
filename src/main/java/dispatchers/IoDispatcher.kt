/*
 * Cannot be instantiated; its two companion fields, INSTANCE and dispatcher, hold the same
 * Dispatchers.IO object for Java callers.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO coroutine dispatcher. */
class IoDispatcher private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineDispatcher = Dispatchers.IO

        @JvmField
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
    }
}
