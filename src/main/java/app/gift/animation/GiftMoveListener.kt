/*
 * Listens to an item's move animation in GiftItemAnimator: it reports the move start, resets
 * translation on cancel, and on end passes cleanup to MoveEndAction through
 * GiftItemAnimator.safeRun. moveX and moveY are the move offsets, and a zero offset means that
 * axis was not animated.
 */
package app.gift.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator

internal class GiftMoveListener(
    private val animator: GiftItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val moveX: Int,
    private val itemView: View,
    private val moveY: Int,
    private val propertyAnimator: ViewPropertyAnimator,
) : AnimatorListenerAdapter() {
    /**
     * Only axes with a nonzero offset are reset; for example, moveX = 12 and moveY = 0 resets
     * translationX alone.
     */
    override fun onAnimationCancel(animator: Animator) {
        if (moveX != 0) {
            itemView.setTranslationX(0f)
        }
        if (moveY != 0) {
            itemView.setTranslationY(0f)
        }
    }

    override fun onAnimationStart(animator: Animator) {
        this.animator.dispatchMoveStarting(holder)
    }

    override fun onAnimationEnd(animator: Animator) {
        GiftItemAnimator.safeRun(MoveEndAction(propertyAnimator, this.animator, holder))
    }
}
