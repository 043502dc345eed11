/*
 * Applies each animated Float value to a SweetImageView as a uniform scale, so 0.5 halves both
 * width and height.
 */
package com.talbetix.game

import android.animation.ValueAnimator
import com.talbetix.soulu.common.widget.SweetImageView

class ImageScaleListener(
    private val view: SweetImageView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
