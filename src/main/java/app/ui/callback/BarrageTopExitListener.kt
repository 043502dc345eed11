/*
 * Frees a barrage lane once its item's animated value falls below a threshold, then removes this
 * listener from the animator. After that, later frames no longer touch usedLines.
 */
package app.ui.callback

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.talbetix.func.lantaren.widget.SweetBarrageView
import kotlin.jvm.internal.Ref

class BarrageTopExitListener(
    val barrage: SweetBarrageView,
    val offset: Int,
    val index: Int,
    val animator: ObjectAnimator,
    // Holds this listener so it can remove itself from the animator.
    val listenerHolder: Ref.ObjectRef<*>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        // The threshold is screenWidth minus the sum of offset and itemSpacing. With width 1080,
        // offset 300 and spacing 20 it is 760, so the lane frees once the value drops below 760.
        if ((va.animatedValue as Float) < barrage.screenWidth - (offset + barrage.itemSpacing)) {
            barrage.usedLines.remove(index)
            animator.removeUpdateListener(listenerHolder.element as ValueAnimator.AnimatorUpdateListener)
        }
    }
}
