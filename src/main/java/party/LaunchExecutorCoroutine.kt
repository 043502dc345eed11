/*
 * Launches a block in this scope on the IO dispatcher.
 */
package party

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchExecutor(block: suspend () -> Unit) = launch(Dispatchers.IO) { block() }
