/*
 * Forwards each animator frame by type code: type 0 sets a View's vertical translation, and any
 * other type sets the alpha of a BaseMsgHelper's target view.
 */
package com.talbetix.game

import android.animation.ValueAnimator
import android.view.View
import app.helper.BaseMsgHelper
import app.trace.TraceLog

class TranslationAlphaListener(
    private val target: Any,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val view = target as View
                view.translationY = animator.animatedValue as Float
            }

            else -> (target as BaseMsgHelper).run {
                TraceLog.begin("dismissByTouch\$lambda\$10\$lambda\$8", "com/talbetix/soulu/common/helper/BaseMsgHelper")
                val progress = animator.animatedValue as Float
                // When targetView is null the frame is skipped; alpha values follow the View range
                // of 0 to 1.
                targetView?.alpha = progress
                TraceLog.end("dismissByTouch\$lambda\$10\$lambda\$8", "com/talbetix/soulu/common/helper/BaseMsgHelper")
            }
        }
    }
}
