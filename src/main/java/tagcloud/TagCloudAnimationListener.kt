package tagcloud

import android.animation.ValueAnimator
import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView
import kotlin.math.abs

class TagCloudAnimationListener(
    private val tagCloudView: TagCloudView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        
        // Only update once the configured interval has elapsed
        // 仅在经过设定的间隔后才更新
        val currentTime = System.currentTimeMillis()
        // lastTouchTime is reset on every tick that passes the interval, so it also marks the last
        // update.
        val timeSinceLastTouch = currentTime - tagCloudView.lastTouchTime
        if (timeSinceLastTouch >= tagCloudView.interval) {
            
            // Auto-scroll logic when not touching and in auto mode
            // 不触摸且处于自动模式时的自动滚动逻辑
            if (!tagCloudView.touching && tagCloudView.autoScrollMode == 1) {
                // Gradually slow down the rotation
                // 逐渐减慢旋转速度
                
                if (abs(tagCloudView.rotateX) > 0.1f) {
                    // Each tick removes 0.5% of the speed, so 10 becomes 9.95. Decay stops once
                    // the magnitude is at or below 0.1.
                    tagCloudView.rotateX -= tagCloudView.rotateX * 0.005f
                }
                
                if (abs(tagCloudView.rotateY) > 0.1f) {
                    tagCloudView.rotateY -= tagCloudView.rotateY * 0.005f
                }
                
                tagCloudView.updateLayout()
            }
            
            // Record the time of this update
            // 记录本次更新时间
            tagCloudView.lastTouchTime = currentTime
        }
    }
}
