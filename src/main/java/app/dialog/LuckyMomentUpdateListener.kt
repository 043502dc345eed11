/*
 * Watches an animation's float progress and acts once it reaches 1. At that point it hides the
 * layout and, about 10 ms later through the layout's post queue, shows the lucky-moment image for
 * the bean. Updates are ignored once the fragment has no activity or its activity is finishing.
 */
package app.dialog

import android.animation.ValueAnimator
import android.view.View
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout

class LuckyMomentUpdateListener(
    private val fragment: GameLuckyMomentDialogFragment,
    private val layout: RoundCornerFrameLayout,
    private val bean: GameLuckBean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (fragment.activity == null || fragment.requireActivity().isFinishing) return
        // The animator must produce Float values, or this cast throws.
        val progress = animation.animatedValue as Float
        if (progress >= 1f) {
            layout.postDelayed({
                fragment.showLuckyMomentImage(bean)
            }, 10)
            layout.visibility = View.INVISIBLE
        }
    }
}
