package app.gift.animation

import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator

/** End of a move in the gift list: reports the move finished and drops it from the running moves. */
internal class MoveEndAction(
    private val propertyAnimator: ViewPropertyAnimator,
    private val animator: GiftItemAnimator,
    private val holder: RecyclerView.ViewHolder,
) : () -> Unit {
    override fun invoke() {
        propertyAnimator.setListener(null)
        animator.dispatchMoveFinished(holder)
        animator.mMoveAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}
