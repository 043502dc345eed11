/*
 * Listens to one item's remove animation for TopGiftItemAnimator. On start it tells the item
 * animator the removal is starting. On end it passes the view, the animator and the holder to
 * RemoveAnimationEndAction through safeRun.
 */
package app.gift.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator

class RemoveAnimatorListener(
    val itemView: View,
    val viewAnimator: ViewPropertyAnimator,
    val holder: RecyclerView.ViewHolder,
    val itemAnimator: TopGiftItemAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        itemAnimator.dispatchRemoveStarting(holder)
    }

    /**
     * Cleanup runs only from end and not from a cancel hook, because Animator also calls end after
     * a cancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        TopGiftItemAnimator.safeRun(
            RemoveAnimationEndAction(
                itemView,
                viewAnimator,
                holder,
                itemAnimator
            )
        )
    }
}
