package util

import android.os.SystemClock
import android.view.View

/** Click timing guards: a click within the interval after the previous one is too fast. */
object TimeUtils {

    private const val INTERVAL_MS = 500L

    private var lastClickTime = 0L
    private var lastViewId = View.NO_ID
    private var lastViewClickTime = 0L

    @JvmStatic
    @Synchronized
    fun isClickTooFast(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < INTERVAL_MS) return true
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isFastClick(): Boolean = isClickTooFast()

    /** Too fast only when the same view was clicked within the interval. */
    @JvmStatic
    @Synchronized
    fun isViewClickTooFast(view: View?): Boolean {
        val now = SystemClock.elapsedRealtime()
        val id = view?.id ?: View.NO_ID
        if (id == lastViewId && lastViewClickTime != 0L && now - lastViewClickTime < INTERVAL_MS) return true
        lastViewId = id
        lastViewClickTime = now
        return false
    }
}
