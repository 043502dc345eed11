package density

import android.content.res.Resources
import kotlin.math.roundToInt

/** [value] dp as whole pixels of the device's display. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

/** [value] dp, such as a half-dp line, as whole pixels of the device's display. */
fun dp(value: Double): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
