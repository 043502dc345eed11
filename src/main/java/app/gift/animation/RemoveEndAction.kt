package app.gift.animation

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator

/** End of a removal in the gift list: restores the faded view and reports the removal finished. */
internal class RemoveEndAction(
    private val itemView: View,
    private val propertyAnimator: ViewPropertyAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val animator: GiftItemAnimator,
) : () -> Unit {
    override fun invoke() {
        propertyAnimator.setListener(null)
        itemView.alpha = 1f
        animator.dispatchRemoveFinished(holder)
        animator.mRemoveAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}
