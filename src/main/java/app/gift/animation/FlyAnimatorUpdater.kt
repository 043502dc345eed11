/*
 * Turns an animator's progress into a millisecond timeline and uses it to drive a gift image's
 * translation, uniform scale and alpha. On each frame, `onAnimationUpdate` converts the fraction
 * to a time `t` and derives three independent curves from it. It then writes all of them to the
 * view between matching begin and end trace markers.
 */
package app.gift.animation

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment

class FlyAnimatorUpdater(
    val durationMs: Long,
    val moveStartMs: Long,
    val moveEndMs: Long,
    val scaleUpEndMs: Long,
    fragment: GiftPlayerFragment,
    val shrinkStartMs: Long,
    val fadeStartMs: Long,
    val view: AppCompatImageView,
    val offsetX: Float,
    val offsetY: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        TraceLog.beginTrace(
            "endAnimaInternal\$lambda\$47\$startAnima\$lambda\$44\$lambda\$43",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
        )
        val progressRatio = animation.animatedFraction
        // Animation progress is rescaled onto `durationMs`, so every phase bound below is compared
        // in the same units; for example, a fraction of 0.5 with `durationMs` 2000 gives `t` =
        // 1000.
        val t = (progressRatio * durationMs).toLong()

        // Movement is linear between `moveStartMs` and `moveEndMs`; for example, with 500 and
        // 1500, `t` = 1000 gives 0.5, and it clamps to 0 or 1 outside that window.
        val moveProgress = when {
            t <= moveStartMs -> 0f
            t >= moveEndMs -> 1f
            else -> (t - moveStartMs).toFloat() / (moveEndMs - moveStartMs)
        }

        // Branches are tested in order, so they assume `scaleUpEndMs` ≤ `moveStartMs` ≤
        // `shrinkStartMs` ≤ `durationMs`; if that order breaks, a phase is skipped.
        val scale = when {
            t <= scaleUpEndMs -> GiftPlayerFragment.lerp(0f, 1f, t.toFloat() / scaleUpEndMs)
            // After growing from 0 to 1, the image eases down to 0.9 before moving, holds at 0.9,
            // then shrinks to 0.25; the last ratio is clamped so `t` past `durationMs` cannot
            // overshoot.
            t <= moveStartMs -> GiftPlayerFragment.lerp(1f, 0.9f, (t - scaleUpEndMs).toFloat() / (moveStartMs - scaleUpEndMs))
            t <= shrinkStartMs -> 0.9f
            else -> GiftPlayerFragment.lerp(0.9f, 0.25f, ((t - shrinkStartMs).toFloat() / (durationMs - shrinkStartMs)).coerceIn(0f,1f))
        }

        // Opacity stays full until `fadeStartMs`, then falls linearly to 0 by `durationMs`.
        val alpha = when {
            t <= fadeStartMs -> 1f
            else -> GiftPlayerFragment.lerp(1f, 0f, ((t - fadeStartMs).toFloat() / (durationMs - fadeStartMs)).coerceIn(0f,1f))
        }

        // Offsets are the full start-to-target distance, so `moveProgress` 1 places the image
        // exactly at the target.
        view.translationX = offsetX * moveProgress
        view.translationY = offsetY * moveProgress
        view.scaleX = scale
        view.scaleY = scale
        view.alpha = alpha
        TraceLog.endTrace(
            "endAnimaInternal\$lambda\$47\$startAnima\$lambda\$44\$lambda\$43",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
        )
    }
}
