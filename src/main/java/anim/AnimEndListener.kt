package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends a fly-to-target animation of [view]: the view is hidden and put back where and as it
 * started, so it can be reused for the next one.
 */
class AnimEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 1f
    }
}
