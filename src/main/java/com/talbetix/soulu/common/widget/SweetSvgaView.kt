/*
 * Gives SvgaView the same right-to-left mirroring: a direction change posts RtlSvgaFlipRunnable,
 * and size changes set rotationY to 180 about the horizontal centre for RTL or to 0 for LOCALE,
 * leaving LTR untouched.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.util.AttributeSet
import app.ui.misc.RtlSvgaFlipRunnable

class SweetSvgaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SvgaView(context, attrs) {

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        post(RtlSvgaFlipRunnable(layoutDirection, this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (layoutDirection == LAYOUT_DIRECTION_LOCALE) {
            rotationY = 0F
        }

        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            rotationY = 180F
            // The pivot sits at half the measured width, so 300 px gives 150.
            pivotX = (measuredWidth / 2).toFloat()
        }
    }

    companion object {
        @JvmField
        val sweetSvgaFlag = 0
    }

}
