package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Hands out the app-wide coroutine scope. */
object ScopeProvider {

    @JvmStatic
    fun getScope(): CoroutineScope = AppScope.INSTANCE

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
