package util

import android.os.SystemClock

/** Guards against repeated taps: a click within the interval after the last one counts as fast. */
object ClickUtils {

    private const val DEFAULT_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean = isFastClickWithin(DEFAULT_INTERVAL_MS)

    @JvmStatic
    @Synchronized
    fun isFastClickWithin(intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) {
            return true
        }
        lastClickTime = now
        return false
    }
}
