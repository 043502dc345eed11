package coroutines

import kotlinx.coroutines.CoroutineScope

/** The app-wide coroutine scope under the coroutines name: coroutine.AppScope. */
class AppScope private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineScope = coroutine.AppScope.INSTANCE

        @JvmField
        val instance: CoroutineScope = coroutine.AppScope.INSTANCE

        @JvmField
        val scope: CoroutineScope = coroutine.AppScope.INSTANCE
    }
}
