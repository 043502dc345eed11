/*
 * Hides the given layout once an animation on it ends.
 */
package gift.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout
import app.trace.TraceLog

class HideOnAnimationEndListener(val layout: LinearLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment\$nextStep\$1\$1")
        layout.visibility = View.GONE
        // After hiding, translationX is reset to 0, so the next time the layout is shown it starts
        // from its resting position instead of where the animation left it.
        layout.translationX = 0f
        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment\$nextStep\$1\$1")
    }
}
