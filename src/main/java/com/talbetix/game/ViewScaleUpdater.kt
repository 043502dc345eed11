/*
 * Copies every Float frame of a ValueAnimator into a View's scaleX and scaleY, scaling it evenly
 * about its pivot.
 */
package com.talbetix.game

import android.animation.ValueAnimator
import android.view.View

class ViewScaleUpdater(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }
}
