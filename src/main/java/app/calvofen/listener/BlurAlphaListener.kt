package app.calvofen.listener

import android.animation.ValueAnimator
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.adapter.SuperMatchAdapter

/**
 * Drives the blur view's alpha from a running ValueAnimator; it keeps a strong reference to the
 * view holder for as long as the animator holds this listener.
 */
class BlurAlphaListener(@JvmField val viewHolder: SuperMatchAdapter.MatchViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Method trace markers wrap the alpha update
        TraceLog.begin("updateBlurStatus\$lambda\$3", "com/talbetix/soulu/calvofen/adapter/SuperMatchAdapter\$MatchViewHolder")
        // The cast assumes a float animator; an int or object animator throws ClassCastException
        // here.
        viewHolder.binding.bubbleView.alpha = animation.animatedValue as Float
        TraceLog.end("updateBlurStatus\$lambda\$3", "com/talbetix/soulu/calvofen/adapter/SuperMatchAdapter\$MatchViewHolder")
    }
}
