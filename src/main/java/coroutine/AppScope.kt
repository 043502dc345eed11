package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The app-wide coroutine scope: lives as long as the process, on the main thread by default. */
class AppScope private constructor() : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    companion object {
        @JvmField
        val INSTANCE: AppScope = AppScope()
    }
}
