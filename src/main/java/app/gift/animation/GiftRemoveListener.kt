/*
 * Listens to an item's remove animation: it reports the removal start to GiftItemAnimator and, on
 * end, runs RemoveEndAction through GiftItemAnimator.safeRun with the view, property animator and
 * holder. Unlike the move listener, it does nothing on cancel.
 */
package app.gift.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator

internal class GiftRemoveListener(
    private val itemView: View,
    private val propertyAnimator: ViewPropertyAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val animator: GiftItemAnimator,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        this.animator.dispatchRemoveStarting(holder)
    }

    override fun onAnimationEnd(animator: Animator) {
        GiftItemAnimator.safeRun(RemoveEndAction(itemView, propertyAnimator, holder, this.animator))
    }
}
