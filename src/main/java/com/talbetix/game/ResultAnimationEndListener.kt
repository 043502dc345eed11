/*
 * Restarts fragment.scaleAnimatorSet each time it ends, turning the one-second listContainer pulse
 * into a continuous loop.
 */
package com.talbetix.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ResultAnimationEndListener(val fragment: BraraLioDialog2Fragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.scaleAnimatorSet?.start()
    }
}
