/*
 * Clears the prize number's animating flag when its animator ends, then runs the optional end
 * callback.
 */
package app.gift.drop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber

class CountToEndListener(
    private val number: SuperMatchPrizeNumber,
    private val onEnd: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Reset first, so onEnd already sees the widget as idle.
        number.animating = false
        onEnd?.invoke()
    }
}
