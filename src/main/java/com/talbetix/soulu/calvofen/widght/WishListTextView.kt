/*
 * Text view that paints its text with a vertical gradient across the view's height. Both gradients
 * are rebuilt from viewHeight on each size change or setTextEnable call, and the one matching
 * textEnabled is set on the paint. Changes to the color fields take effect only at the next
 * rebuild.
 */
package com.talbetix.soulu.calvofen.widght

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.talbetix.soulu.R

class WishListTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var startColor = 0
    var endColor = 0
    var normalColor = 0
    /**
     * 0 before the first layout, which collapses the gradient to a single line at the top.
     */
    var viewHeight = 0
    private var textEnabled = false
    private var highlightGradient: LinearGradient? = null
    private var normalGradient: LinearGradient? = null

    init {
        setTextColor(Color.WHITE)
        startColor = Color.parseColor("#FFFFFF")
        endColor = Color.parseColor("#BBFFFF")
        // Fills both ends of the plain gradient, giving a flat color.
        normalColor = resources.getColor(R.color.color_33_40)
        textEnabled = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.viewHeight = h
        redraw()
    }

    fun setTextEnable(@DrawableRes resourceId: Int) {
        // -1 keeps the current background; 0 is passed through, which removes it.
        if (resourceId != -1) {
            setBackgroundResource(resourceId)
        }
        textEnabled = true
        redraw()
    }

    private fun redraw() {
        // Runs from the view's top to its bottom, so text in the upper part leans toward
        // startColor.
        highlightGradient =
            LinearGradient(
                0f,
                0f,
                0f,
                viewHeight.toFloat(),
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
        normalGradient =
            LinearGradient(
                0f,
                0f,
                0f,
                viewHeight.toFloat(),
                normalColor,
                normalColor,
                Shader.TileMode.CLAMP
            )
        if (textEnabled) {
            paint.shader = highlightGradient
        } else {
            paint.shader = normalGradient
        }
        // A shader change alone doesn't schedule a draw, so the view is invalidated.
        invalidate()
    }
}
