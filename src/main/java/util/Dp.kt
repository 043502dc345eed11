package util

import android.content.res.Resources
import kotlin.math.roundToInt

/** The value in dp as whole pixels of the device's display. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** The value in dp as pixels of the device's display. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
