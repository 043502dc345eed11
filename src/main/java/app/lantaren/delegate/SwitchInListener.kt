/*
 * Ends a carousel switch when the entering view's animation finishes: the index in the shared
 * Ref.IntRef becomes the helper's current index, and the animating flag is cleared.
 */
package app.lantaren.delegate

import android.view.animation.Animation
import com.tencent.mars.xlog.Log
import kotlin.jvm.internal.Ref

class SwitchInListener(private val delegate: RankingCarouselHelper, private val indexRef: Ref.IntRef) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        Log.d("RankingCarouselHelper", "switchToNextView: 进入动画开始")
    }

    override fun onAnimationEnd(animation: Animation?) {
        // A null carouselJob means the helper was torn down, so the index and the flag are left
        // untouched.
        if (delegate.carouselJob == null) {
            Log.d("RankingCarouselHelper", "switchToNextView: 已销毁，跳过动画回调")
            return
        }
        Log.d("RankingCarouselHelper", "switchToNextView: 进入动画结束，更新索引为 ${indexRef.element}")
        delegate.currentViewIndex = indexRef.element
        delegate.isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
