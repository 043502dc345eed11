/*
 * An animator update listener that applies each frame to one of five targets chosen by kind. Kind
 * 0 sets a ShimmerImageView's progress and redraws it. Kinds 1 and 2 set the alpha of a match
 * row's root view and of a dialog's counter. Kind 3 shows a counting integer in
 * SuperMatchPrizeNumber, and any other kind scales and fades a TagCloudView in. The animator has
 * to produce the type each branch casts to: Float for every kind except 3, which needs Int.
 */
package app.ui.misc

import android.animation.ValueAnimator
import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView
import com.talbetix.soulu.common.widget.ShimmerImageView
import com.talbetix.soulu.calvofen.adapter.SuperMatchAdapter
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber
import app.trace.TraceLog

class ShimmerFrameListener(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> (target as ShimmerImageView).apply {
                TraceLog.begin("startShimmer\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/widget/ShimmerImageView")
                // postInvalidate queues the redraw through the view's message loop, which also
                // works if this listener runs off the UI thread.
                progress = animator.animatedValue as Float; postInvalidate()
                TraceLog.end("startShimmer\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/widget/ShimmerImageView")
            }
            1 -> {
                TraceLog.begin(
                    "onAnimationEnd\$lambda\$1\$lambda\$0",
                    "com/talbetix/soulu/calvofen/adapter/SuperMatchAdapter\$MatchViewHolder\$updateBlurStatus\$2",
                )
                (target as SuperMatchAdapter.MatchViewHolder).binding.root.apply {
                    alpha = animator.animatedValue as Float
                }
                TraceLog.end(
                    "onAnimationEnd\$lambda\$1\$lambda\$0",
                    "com/talbetix/soulu/calvofen/adapter/SuperMatchAdapter\$MatchViewHolder\$updateBlurStatus\$2",
                )
            }
            2 -> {
                TraceLog.begin(
                    "observeViewModel\$lambda\$12\$lambda\$11\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment",
                )
                (target as SuperMatchDialogFragment).binding.counter.apply {
                    alpha = animator.animatedValue as Float
                }
                TraceLog.end(
                    "observeViewModel\$lambda\$12\$lambda\$11\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment",
                )
            }
            3 -> (target as SuperMatchPrizeNumber).apply {
                TraceLog.begin("countTo\$lambda\$1\$lambda\$0", "com/talbetix/soulu/calvofen/widght/SuperMatchPrizeNumber")
                // currentValue is stored before setText, so the widget keeps the last shown
                // number; an animator counting from 0 to 500 leaves 500 there when it ends.
                currentValue = animator.animatedValue as Int
                setText(currentValue.toString())
                TraceLog.end("countTo\$lambda\$1\$lambda\$0", "com/talbetix/soulu/calvofen/widght/SuperMatchPrizeNumber")
            }
            else -> (target as TagCloudView).apply {
                val checkBox = animator.animatedValue as Float
                // Ease-out curve 1 - (1 - t)^4, with t the animated value. For t = 0.5 this gives
                // 1 - 0.0625 = 0.9375, so the cloud reaches most of its size early and settles at
                // 1 when t = 1. One value drives both scale axes and alpha, so growth and fade
                // stay in step.
                val fadeInAlpha = 1.0f - Math.pow((1.0f - checkBox).toDouble(), 4.0).toFloat()
                scaleX = fadeInAlpha
                scaleY = fadeInAlpha
                alpha = fadeInAlpha
            }
        }
    }
}
