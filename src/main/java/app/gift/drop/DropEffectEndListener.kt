/*
 * Tears down a drop effect when its animator ends or is cancelled: removes its FrameLayout from
 * the parent, clears the player's animator and runs onEnd.
 */
package app.gift.drop

import android.animation.Animator
import android.view.ViewGroup
import android.widget.FrameLayout

class DropEffectEndListener(
    private val view: FrameLayout,
    private val player: GiftDropEffectPlayer,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onFinished()
    }

    override fun onAnimationCancel(animation: Animator) {
        onFinished()
    }

    private var finished = false

    fun onFinished() {
        // An Android animator that is cancelled also reports end, so this guard keeps the teardown
        // and onEnd to one run.
        if (finished) return
        finished = true
        (view.parent as? ViewGroup)?.removeView(view)
        player.animator = null
        onEnd()
    }
}
