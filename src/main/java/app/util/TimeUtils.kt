package app.util

import android.view.View
import java.util.Calendar

/** Click throttling (through [TimeUtils2]) and day comparison. */
object TimeUtils {

    @JvmStatic
    fun isClickTooFast(): Boolean = TimeUtils2.isClickTooFast()

    @JvmStatic
    fun isClickTooFastWithin(delayMillis: Long): Boolean = TimeUtils2.isClickTooFastWithin(delayMillis)

    @JvmStatic
    fun isViewClickTooFastWithin(view: View?, delayMillis: Long): Boolean =
        TimeUtils2.isViewClickTooFastWithin(view, delayMillis)

    /** Whether the two times fall on the same calendar day in the device's time zone. */
    @JvmStatic
    fun isSameDay(timeMillis1: Long, timeMillis2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = timeMillis1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = timeMillis2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
