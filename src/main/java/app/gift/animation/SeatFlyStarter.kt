/*
 * Starts one gift image's flight toward a single seat. It measures the offset from the image's
 * current window centre to the centre of the target rectangle and builds a 0-to-1 animator. It
 * then attaches a `FlyAnimatorUpdater` for the per-frame transform and a `GiftAnimationListener`
 * for the end of the flight. The running animator is recorded in the fragment's `animatorsByUrl`
 * under the user ID, paired with the gift-time seat index.
 */
package app.gift.animation

import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.appcompat.widget.AppCompatImageView
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.fragment.GiftAnimationListener
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment

class SeatFlyStarter(
    val view: AppCompatImageView,
    val targetRect: Rect,
    val fragment: GiftPlayerFragment,
    val userId: String,
    val seatTarget: GiftPlayerFragment.SeatTarget,
    val durationMs: Long,
    val moveStartMs: Long,
    val moveEndMs: Long,
    val scaleUpEndMs: Long,
    val shrinkStartMs: Long,
    val fadeStartMs: Long,
    val lifecycleRef: kotlin.jvm.internal.u5ef_2,
    val finishedRef: kotlin.jvm.internal.u5e8_2,
    val onFinish: () -> Unit
) : Runnable {
    override fun run() {
        TraceLog.beginTrace("endAnimaInternal\$lambda\$47\$lambda\$46", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
        TraceLog.beginTrace("endAnimaInternal\$lambda\$47\$startAnima", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
        // The window location is the image's top-left corner, so half the width and height are
        // added; for example, (100, 200) with an 80×80 view gives a centre of (140, 240).
        val startLoc = IntArray(2)
        view.getLocationInWindow(startLoc)
        val startCenterX = startLoc[0] + view.width / 2f
        val startCenterY = startLoc[1] + view.height / 2f

        // 动画目标中心
        val endCenterX = targetRect.exactCenterX()
        val endCenterY = targetRect.exactCenterY()
        // With a target centre of (400, 600), the offsets are dx 260 and dy 360; this only lands
        // on the seat if `targetRect` uses the same window coordinates.
        val dx = endCenterX - startCenterX
        val dy = endCenterY - startCenterY

        // Real time is fixed at 2100 ms while the updater scales progress by `durationMs`, so its
        // phase bounds are stretched or squeezed to fit; for example, with `durationMs` 3000, `t`
        // = 1500 falls at 1050 ms.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 2100L }
        // 每个 animator 各自的状态引用，交给监听器使用
        val perAnimatorRef = kotlin.jvm.internal.u5e8_2()
        val updater = FlyAnimatorUpdater(
            durationMs = durationMs,
            moveStartMs = moveStartMs,
            moveEndMs = moveEndMs,
            scaleUpEndMs = scaleUpEndMs,
            fragment = fragment,
            shrinkStartMs = shrinkStartMs,
            fadeStartMs = fadeStartMs,
            view = view,
            offsetX = dx,
            offsetY = dy
        )
        animator.addUpdateListener(updater)

        // The listener gets the animator, the view, the completion callback, and the per-animator
        // and constructor-supplied refs.
        animator.addListener(
            GiftAnimationListener(
                animator,
                view,
                fragment,
                userId,
                onFinish,
                perAnimatorRef,
                finishedRef,
                lifecycleRef
            )
        )
        animator.start()
        // Recording happens after `start`, and `getOrPut` creates the user's list on first use, so
        // repeated flights to one user build up in a single list.
        fragment.animatorsByUrl.getOrPut(userId) { mutableListOf() }.add(animator to seatTarget.seatIndexAtGiftTime)
        // Trace sections close in reverse order of opening so they stay nested.
        TraceLog.endTrace("endAnimaInternal\$lambda\$47\$startAnima", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
        TraceLog.endTrace("endAnimaInternal\$lambda\$47\$lambda\$46", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
    }
}
