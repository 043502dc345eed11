/*
 * Shows an image view for the span of an animation: it becomes VISIBLE when the animation starts
 * and GONE when it ends, and each callback is wrapped in a begin/end trace pair.
 */
package app.ui.factory

import android.animation.Animator
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.trace.TraceLog

class VisibilityAnimatorListener(
    @JvmField val targetView: AppCompatImageView
) : Animator.AnimatorListener {

    /**
     * Cancel changes no visibility here; Animator.cancel also delivers onAnimationEnd afterwards,
     * which hides the view.
     */
    override fun onAnimationCancel(animation: Animator) {
        TraceLog.beginTrace("onAnimationCancel", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
        TraceLog.endTrace("onAnimationCancel", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
    }

    override fun onAnimationEnd(animation: Animator) {
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
        // GONE removes the view from layout as well as from sight, so it no longer takes space
        // once the animation finishes.
        targetView.visibility = View.GONE
        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
    }

    /**
     * Repeats leave visibility as set at start.
     */
    override fun onAnimationRepeat(animation: Animator) {
        TraceLog.beginTrace("onAnimationRepeat", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
        TraceLog.endTrace("onAnimationRepeat", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
    }

    override fun onAnimationStart(animation: Animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
        // Set at start so a view hidden before the animation is shown for its whole run.
        targetView.visibility = View.VISIBLE
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment\$endAnima\$1\$2\$1")
    }
}
