package click

import android.view.View
import util.ClickUtils

/** Click guards: a click soon after the previous one is too fast. */
object ClickUtil {

    @JvmStatic
    fun isFastClick(): Boolean = ClickUtils.isFastClick()

    /** Too fast when the same view was clicked within the interval (ms). */
    @JvmStatic
    fun isFastDoubleClick(view: View?, intervalMs: Long): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        val id = view?.id ?: View.NO_ID
        synchronized(this) {
            if (id == lastViewId && lastTime != 0L && now - lastTime < intervalMs) return true
            lastViewId = id
            lastTime = now
        }
        return false
    }

    private var lastViewId = View.NO_ID
    private var lastTime = 0L
}
