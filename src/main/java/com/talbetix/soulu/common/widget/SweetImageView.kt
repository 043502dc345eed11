/*
 * Mirrors an image for right-to-left layouts: a direction change posts RtlImageFlipRunnable, and
 * each size change sets rotationY to 180 about the centre for RTL or to 0 for LOCALE.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.misc.RtlImageFlipRunnable

class SweetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        post(RtlImageFlipRunnable(layoutDirection, this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // LTR matches neither branch, so rotationY keeps its value.
        if (layoutDirection == LAYOUT_DIRECTION_LOCALE) {
            rotationY = 0F
        }

        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            rotationY = 180F
            // Integer division comes first: a measured width of 201 gives a pivot of 100.
            pivotX = (measuredWidth / 2).toFloat()
        }
    }

    companion object {
        @JvmField
        val sweetImageFlag = 0
    }

}
