/*
 * Starts the draw when the slide animation ends. Start, cancel and repeat do nothing, and because
 * Animator calls end after a cancel, a cancelled slide still starts the draw.
 */
package app.gift.animation

import android.animation.Animator
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment

class SlideAnimationListener(val fragment: SuperMatchDialogFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // This passes the LiveData object itself, not its current value.
        val ballList = fragment.viewModel.itemListLiveData
        fragment.viewModel.startDraw(ballList)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
