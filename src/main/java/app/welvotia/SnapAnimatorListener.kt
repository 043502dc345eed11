/*
 * Moves the floating ball sideways frame by frame during the snap, writing into FloatBallManager's
 * shared layout params.
 */
package app.welvotia

import android.animation.ValueAnimator
import android.view.View

internal class SnapAnimatorListener(
    val startX: Int,
    val deltaX: Int,
    val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        try {
            val fraction = animator.animatedValue as Float
            // The fraction runs from 0 to 1: startX 500, deltaX 415 and fraction 0.5 give x 707.
            FloatBallManager.layoutParams.x = (startX + (deltaX * fraction)).toInt()
            FloatBallManager.windowManager.updateViewLayout(view, FloatBallManager.layoutParams)
        } catch (_: Exception) {}
    }
}
