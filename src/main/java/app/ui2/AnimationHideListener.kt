/*
 * Hides an ImageView when the animation it listens to ends; start, cancel and repeat events are
 * ignored.
 */
package app.ui2

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class AnimationHideListener(val imageView: ImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Android calls onAnimationEnd after a cancel as well, so the view is hidden in both cases.
     */
    override fun onAnimationEnd(animation: Animator) {
        imageView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
