package background

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * A view background described in a few fields: corner [radius] in px, a [solidColor] fill, or a
 * left-to-right gradient from [startColor] to [endColor] when both are set.
 */
class BgDsl {
    var radius: Int = 0
    var solidColor: Int? = null
    var startColor: Int? = null
    var endColor: Int? = null

    fun build(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius.toFloat()
        val start = startColor
        val end = endColor
        if (start != null && end != null) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = intArrayOf(start, end)
        } else {
            solidColor?.let { drawable.setColor(it) }
        }
        return drawable
    }
}

/** Sets this view's background to the one [block] describes. */
fun View.setBgDsl(block: BgDsl.() -> Unit) {
    background = BgDsl().apply(block).build()
}
