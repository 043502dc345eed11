/*
 * Applies each ValueAnimator frame to a target whose class depends on type. It can start the girl
 * notify dialog's loaded SVGA, scale a gift item or a ComboView image, or slide a BaseMsgHelper's
 * message view vertically. Every branch reads animatedValue as Float.
 */
package app.dialog

import android.animation.ValueAnimator
import app.helper.BaseMsgHelper
import com.talbetix.soulu.common.databinding.DialogTaskNotifyGirlBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemGiftBinding
import com.talbetix.soulu.calvofen.widght.ComboView

// type 决定 target 的具体类型及动画作用对象
class ScaleUpdateListener(val target: Any, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // Values below 1 do nothing; playLoaded runs on every frame whose value is at least 1.
            0 -> (target as DialogTaskNotifyGirlBinding).apply {
                // The open face has turned to face the user: play the effect
                if (animation.animatedValue as Float >= 1F) svga.playLoaded()
            }
            1 -> (target as CalvoFenItemGiftBinding).run {
                linearLayout.scaleX = animation.animatedValue as Float
                linearLayout.scaleY = animation.animatedValue as Float
            }
            2 -> (target as BaseMsgHelper).run {
                val value = animation.animatedValue as Float
                // When getMsgView returns null, the frame is skipped without error.
                getMsgView()?.translationY = value
            }
            else -> (target as ComboView).apply {
                binding.imageView.scaleX = animation.animatedValue as Float
                binding.imageView.scaleY = animation.animatedValue as Float
            }
        }
    }
}
