package clearscreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.talbetix.func.lantaren.ui.clearscreen.ClearScreenLayout
import kotlin.math.abs

/**
 * Animation listener for clear screen layout transitions.
 * 清屏布局过渡动画监听器。
 * 
 * This listener handles the completion of clear/restore animations,
 * updating the state and clear flag when animations finish.
 * 该监听器处理清屏/恢复动画的完成，在动画结束时更新状态和清屏标志。
 */
class ClearScreenAnimationListener(private val layout: ClearScreenLayout) : AnimatorListenerAdapter() {
    
    /**
     * Called when an animation ends.
     * 动画结束时调用。
     * 
     * Updates the layout state and clear flag based on the animation result.
     * 根据动画结果更新布局状态和清屏标志。
     * 
     * @param animation The animation that ended
     * @param animation 结束的动画
     */
    override fun onAnimationEnd(animation: Animator) {
        // Check if restore animation completed
        // 检查恢复动画是否完成
        if (layout.cleared && layout.offsetX == 0) {
            // The state changes only when the offset has reached an end: 0 after a restore, or the
            // full width after a clear.
            layout.setState(ClearScreenState.RESTORED)
            // The flag flips after setState, so setState still sees the old value.
            layout.cleared = !layout.cleared
        }
        // Check if clear animation completed
        // 检查清屏动画是否完成
        else if (!layout.cleared && abs(layout.offsetX) == layout.width) {
            layout.setState(ClearScreenState.CLEARED)
            layout.cleared = !layout.cleared
        }
    }
}
