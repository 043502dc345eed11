/*
 * Runs the middle of a carousel switch. When the leaving view's animation ends, it hides that
 * view, shows the entering one, binds it to the index in the shared Ref.IntRef and starts
 * nextAnimation on it.
 */
package app.lantaren.delegate

import android.view.View
import android.view.animation.Animation
import com.tencent.mars.xlog.Log
import kotlin.jvm.internal.Ref

class SwitchOutListener(
    private val delegate: RankingCarouselHelper,
    private val outView: View,
    private val inView: View,
    private val indexRef: Ref.IntRef,
    private val nextAnimation: Animation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        Log.d("RankingCarouselHelper", "switchToNextView: 退出动画开始")
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Skipped when carouselJob is null, so a torn-down helper neither swaps views nor starts
        // another animation.
        if (delegate.carouselJob == null) {
            Log.d("RankingCarouselHelper", "switchToNextView: 已销毁，跳过动画回调")
            return
        }
        Log.d("RankingCarouselHelper", "switchToNextView: 退出动画结束，切换到下一个视图")
        outView.visibility = View.GONE

        inView.visibility = View.VISIBLE
        // Data is bound after the view is made visible and before its animation starts, so the new
        // content is what animates in.
        delegate.updateViewData(indexRef.element)
        inView.startAnimation(nextAnimation)

    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
