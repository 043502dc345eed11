/*
 * Applies each frame of a ValueAnimator to a view binding chosen by type. Type 0 passes the frame
 * to TaskNotifyDialog.playBoySvgaOnFlip. Any other type copies the animated value into both scale
 * axes of the gift item's linearLayout.
 */
package app.dialog

import android.animation.ValueAnimator
import androidx.viewbinding.ViewBinding
import com.talbetix.soulu.common.databinding.DialogTaskNotifyBoyBinding
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemGiftBinding

// type 决定 binding 的具体类型及动画作用对象
class GiftItemAnimUpdater(val binding: ViewBinding, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Type 0 expects DialogTaskNotifyBoyBinding and any other value expects CalvoFenItemGiftBinding.
     * A mismatched pair throws ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> (binding as DialogTaskNotifyBoyBinding).apply {
                TaskNotifyDialog.playBoySvgaOnFlip(this, animation)
            }
            else -> {
                (binding as CalvoFenItemGiftBinding).run {
                    // animatedValue is cast to Float, so the animator must produce float values;
                    // an int animator would throw here on the first frame.
                    linearLayout.scaleX = animation.animatedValue as Float
                    linearLayout.scaleY = animation.animatedValue as Float
                }
            }
        }
    }
}
