package gradient

import androidx.annotation.ColorInt

/** The two ends of a horizontal text gradient, as used for the super match gift tab title. */
data class GradientColors(@ColorInt val startColor: Int, @ColorInt val endColor: Int)
