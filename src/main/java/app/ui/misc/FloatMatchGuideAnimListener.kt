/*
 * Drives a FloatMatchGuideView's avatar from a ValueAnimator, using one value for alpha and both
 * scales. It swaps to a random avatar when the value falls through 0.1.
 */
package app.ui.misc

import android.animation.ValueAnimator
import com.talbetix.soulu.common.widget.FloatMatchGuideView
import kotlin.jvm.internal.Ref

/**
 * 动画监听器，处理alpha和scale变化
 */
class FloatMatchGuideAnimListener(private val smoothImageView: FloatMatchGuideView, private val mLastAnimValue: Ref.FloatRef) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // 同时设置alpha和scale
        smoothImageView.binding.avatarImage.alpha = value
        smoothImageView.binding.avatarImage.scaleX = value
        smoothImageView.binding.avatarImage.scaleY = value

        // 当动画值从高于0.1降到0.1及以下时切换头像
        if (value <= 0.1f && mLastAnimValue.element > 0.1f) {
            smoothImageView.setRandomAvatar()
        }
        // The shared FloatRef keeps the previous frame's value. With it, 0.3 then 0.08 triggers a
        // swap, but 0.08 then 0.05 does not.
        mLastAnimValue.element = value
    }
}
