package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [action] [delayMillis] later on the main thread, unless [fragment] is destroyed by then. */
fun runAfterDelay(fragment: Fragment, delayMillis: Long, action: () -> Unit) {
    fragment.lifecycleScope.launch {
        delay(delayMillis)
        action()
    }
}
