package gift

import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator

/**
 * End of an add in the gift list: reports the add finished, drops it from the running adds and
 * tells a gift row that it is now fully shown.
 */
class AddCompleteAction(
    private val propertyAnimator: ViewPropertyAnimator,
    private val itemAnimator: GiftItemAnimator,
    private val holder: RecyclerView.ViewHolder,
) : () -> Unit {
    override fun invoke() {
        propertyAnimator.setListener(null)
        itemAnimator.dispatchAddFinished(holder)
        itemAnimator.mAddAnimations.remove(holder)
        itemAnimator.dispatchFinishedWhenDone()
        (holder as? GiftAdapter.ViewHolder)?.dispatchAddFinished()
    }
}
