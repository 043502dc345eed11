package app.common

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that refreshes the game access limits (kind 2 of the merged suspend lambdas;
 * [completion] is the compiled form's continuation and is not used).
 */
@Suppress("UNUSED_PARAMETER")
fun RefreshAccessGamesTask(kind: Int, completion: Any?): suspend CoroutineScope.() -> Unit = {
    GameAccessManager.RefreshAccessGamesTask().run()
}
