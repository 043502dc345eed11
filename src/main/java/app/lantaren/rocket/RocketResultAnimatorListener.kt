/*
 * Scrolls the fragment's user list by one pixel horizontally on each animation frame, so the
 * animator's frame rate sets the scroll speed.
 */
package app.lantaren.rocket

import android.animation.ValueAnimator
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment

class RocketResultAnimatorListener(private val fragment: RocketResultDialogFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        fragment.binding.userList.scrollBy(1, 0)
    }
}
