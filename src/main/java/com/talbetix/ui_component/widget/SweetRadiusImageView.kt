/*
 * Mirrors an image view for right-to-left layouts. onSizeChanged sets rotationY to 180 around the
 * horizontal centre, and each RTL change posts a FlipRunnable built from the new direction and
 * this view.
 */
package com.talbetix.ui_component.widget

import app.ui8.FlipRunnable

class SweetRadiusImageView protected constructor(
) : RadiusImageView(null, null) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        post(FlipRunnable(layoutDirection, this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val layoutDirection = layoutDirection
        if (layoutDirection == LAYOUT_DIRECTION_LOCALE) rotationY =
            0.0f
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            rotationY = 180.0f
            // Pivoting at half the width flips the view in place: a width of 200 gives pivot 100.
            pivotX = (measuredWidth / 2).toFloat()
        }
    }
}
