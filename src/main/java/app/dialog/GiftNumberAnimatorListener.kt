/*
 * Routes each ValueAnimator frame by type. Type 0 passes the frame to
 * TaskNotifyDialog.playBoySvgaOnOpen. Type 1 scales the gift dialog's sendButton. Any other type
 * scales the top gift item's linearLayout.
 */
package app.dialog

import android.animation.ValueAnimator
import androidx.viewbinding.ViewBinding
import com.talbetix.soulu.common.databinding.DialogTaskNotifyBoyBinding
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopGiftBinding

// type 决定 binding 的具体类型及动画作用对象
class GiftNumberAnimatorListener(
    val binding: ViewBinding,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        // binding must be the class that its type expects, otherwise the cast throws
        // ClassCastException on the first frame.
        when (type) {
            0 -> TaskNotifyDialog.playBoySvgaOnOpen(binding as DialogTaskNotifyBoyBinding, it)
            1 -> {
                (binding as TtDialogGiftBinding).run {
                    // Both axes take the same value, so the button grows and shrinks uniformly.
                    sendButton.scaleX = it.animatedValue as Float
                    sendButton.scaleY = it.animatedValue as Float
                }
            }
            else -> (binding as CalvoFenItemTopGiftBinding).run {
                linearLayout.scaleX = it.animatedValue as Float
                linearLayout.scaleY = it.animatedValue as Float
            }
        }
    }
}
