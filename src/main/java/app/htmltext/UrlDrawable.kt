package app.htmltext

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * The drawable an html image stands as while it loads: it draws the drawable set last (the
 * placeholder, the loaded image or the error image) inside its own bounds.
 */
class UrlDrawable : Drawable() {

    private var drawable: Drawable? = null

    /** Shows [d]; with [fitSize] the bounds follow the drawable's own bounds. */
    fun setDrawable(d: Drawable?, fitSize: Boolean) {
        drawable = d
        if (d != null) {
            if (fitSize) {
                setBounds(d.bounds)
            } else {
                d.setBounds(0, 0, bounds.width(), bounds.height())
            }
        }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
