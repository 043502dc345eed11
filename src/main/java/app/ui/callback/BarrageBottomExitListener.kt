/*
 * Frees a barrage lane once its item's animated value passes a threshold, then removes this
 * listener from the animator. After that the check stops running, so the lane is released only
 * once.
 */
package app.ui.callback

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.talbetix.func.lantaren.widget.SweetBarrageView
import kotlin.jvm.internal.Ref

class BarrageBottomExitListener(
    val barrage: SweetBarrageView,
    val offset: Int,
    val index: Int,
    val animator: ObjectAnimator,
    // Holds this listener so it can remove itself from the animator.
    val listenerHolder: Ref.ObjectRef<*>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        // The threshold is itemSpacing minus screenWidth plus offset. With spacing 20, width 1080
        // and offset 300 it is -760, so the lane frees once the value exceeds -760.
        if ((va.animatedValue as Float) > barrage.itemSpacing - barrage.screenWidth + offset) {
            barrage.usedLines.remove(index)
            animator.removeUpdateListener(listenerHolder.element as ValueAnimator.AnimatorUpdateListener)
        }
    }
}
