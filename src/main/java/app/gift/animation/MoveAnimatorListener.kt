/*
 * Listens to one item's move animation for TopGiftItemAnimator. On start it tells the item
 * animator the move is starting. On cancel it resets the translation. On end it passes the cleanup
 * to MoveAnimationEndAction through safeRun.
 */
package app.gift.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator

class MoveAnimatorListener(
    val itemAnimator: TopGiftItemAnimator,
    val holder: RecyclerView.ViewHolder,
    val deltaX: Int,
    val itemView: View,
    val deltaY: Int,
    val viewAnimator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        itemAnimator.dispatchMoveStarting(holder)
    }

    override fun onAnimationCancel(animator: Animator) {
        // Only an axis with a nonzero delta was animated, so only that axis is reset to 0.
        if (deltaX != 0) {
            itemView.translationX = 0f
        }
        if (deltaY != 0) {
            itemView.translationY = 0f
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        TopGiftItemAnimator.safeRun(MoveAnimationEndAction(viewAnimator, itemAnimator, holder))
    }
}
