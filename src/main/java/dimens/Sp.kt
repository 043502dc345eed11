package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/** The value in sp as whole pixels of the device's display, following the user's font scale. */
val Int.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
