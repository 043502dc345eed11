package coroutines

import kotlinx.coroutines.CoroutineScope

/** Hands out the app-wide coroutine scope: coroutine.ScopeProvider. */
object ScopeProvider {

    @JvmStatic
    fun getScope(): CoroutineScope = coroutine.ScopeProvider.getScope()

    @JvmStatic
    fun scope(): CoroutineScope = coroutine.ScopeProvider.scope()

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = coroutine.ScopeProvider.isActive(scope)
}
