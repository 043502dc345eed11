/*
 * Shrinks and fades pages by distance from centre: position 0 is full size, 0.5 gives scale 0.86
 * and alpha 0.725, and beyond ±1 clamps to 0.72 and 0.45.
 */
package app.lantaren.rocket

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val normalized = (1.0f - abs(position)).coerceAtLeast(0f)
        val scale = 0.72f + normalized * 0.28f
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 0.45f + normalized * 0.55f
    }
}
