/*
 * Suspends two seconds, then refreshes ChatSwitchLiveData once.
 */
package app.config

import kotlinx.coroutines.delay

internal object UserConfigInitTask {
    suspend fun run() {
        delay(2000)
        ChatSwitchLiveData.refresh()
    }
}
