package gift

import android.view.View
import android.view.ViewPropertyAnimator
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator

/** End of the outgoing row's change animation in the gift list: resets the view and reports it. */
class ChangeOldFinishAction(
    private val itemView: View,
    private val propertyAnimator: ViewPropertyAnimator,
    private val changeInfo: GiftItemAnimator.ChangeInfo,
    private val itemAnimator: GiftItemAnimator,
) : () -> Unit {
    override fun invoke() {
        propertyAnimator.setListener(null)
        itemView.alpha = 1f
        itemView.translationX = 0f
        itemView.translationY = 0f
        itemAnimator.dispatchChangeFinished(changeInfo.oldHolder, true)
        itemAnimator.mChangeAnimations.remove(changeInfo.oldHolder)
        itemAnimator.dispatchFinishedWhenDone()
    }
}
