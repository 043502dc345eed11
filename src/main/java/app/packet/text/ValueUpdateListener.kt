/*
 * Applies a running ValueAnimator's current float value as a uniform scale to dialog views,
 * choosing the dialog type and the views to scale from the mode given at construction.
 */
package app.packet.text

import android.animation.ValueAnimator
import androidx.fragment.app.DialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment

/**
 * Mode 0 expects a LordeNiaDialogFragment and any other mode a GiftListDialogFragment. A
 * mismatched target throws ClassCastException on the first frame.
 */
class ValueUpdateListener(private val target: DialogFragment, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode) {
            0 -> {
                target as LordeNiaDialogFragment
                // animatedValue must be a Float, so the animator has to be built from float
                // values.
                val scale = animation.animatedValue as Float
                target.binding.container.scaleX = scale
                target.binding.container.scaleY = scale
            }
            else -> {
                target as GiftListDialogFragment
                try {
                    // A detached fragment has no context, so frames that arrive while it is
                    // detached are skipped.
                    if (target.context == null) {
                        return
                    }
                    // Content and badge are scaled together by the same value on both axes.
                    target.binding.content.scaleX = animation.animatedValue as Float
                    target.binding.content.scaleY = animation.animatedValue as Float
                    target.binding.badge.scaleX = animation.animatedValue as Float
                    target.binding.badge.scaleY = animation.animatedValue as Float
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
