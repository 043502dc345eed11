/*
 * Applies each ValueAnimator frame to a target whose class depends on type. It swaps the boy
 * notify dialog's closed group for its open group, shifts a LightTextView's translateX, or moves a
 * wallet fragment's frameLayout vertically.
 */
package app.dialog

import android.animation.ValueAnimator
import com.talbetix.soulu.common.databinding.DialogTaskNotifyBoyBinding
import com.talbetix.soulu.common.widget.LightTextView
import com.talbetix.wallet.fragment.NewPackageFragment

// type 决定 target 的具体类型及动画作用对象
class TextAnimUpdater(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> (target as DialogTaskNotifyBoyBinding).apply {
                // End of the closed face's half turn: swap to the open face
                if (animation.animatedValue as Float >= 1F) {
                    groupClose.visibility = android.view.View.GONE
                    groupOpen.visibility = android.view.View.VISIBLE
                }
            }
            1 -> (target as LightTextView).apply {
                translateX = animation.animatedValue as Float
                // postInvalidate schedules a redraw so the new translateX appears, and it can be
                // called from any thread.
                postInvalidate()
            }
            else -> {
                (target as NewPackageFragment).binding.value.run {
                    // Unlike the other branches, this one reads animatedValue as Int, so it needs
                    // an int animator such as ValueAnimator.ofInt.
                    frameLayout.translationY = (animation.animatedValue as Int).toFloat()
                }
            }
        }
    }
}
