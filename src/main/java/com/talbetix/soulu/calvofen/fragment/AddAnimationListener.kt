/*
 * Reports the stages of one RecyclerView item's add animation back to its TopGiftItemAnimator. On
 * start it marks the holder as starting its add, and on cancel it sets the view back to full
 * opacity. On end it runs an AddAnimationEndAction, built from the property animator, item
 * animator and holder, through TopGiftItemAnimator.safeRun. Every callback is wrapped in a
 * TraceLog begin/end pair that uses the same name and tag.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.recyclerview.widget.RecyclerView

import app.gift.animation.AddAnimationEndAction
import app.trace.TraceLog

class AddAnimationListener(
    val view: View,
    val propertyAnimator: ViewPropertyAnimator,
    val holder: RecyclerView.ViewHolder,
    val itemAnimator: TopGiftItemAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateAddImpl\$1")
        itemAnimator.dispatchAddStarting(holder)
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateAddImpl\$1")
    }

    override fun onAnimationCancel(animator: Animator) {
        TraceLog.beginTrace("onAnimationCancel", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateAddImpl\$1")
        // Whatever alpha the cancelled animation had reached is replaced by 1 (fully opaque).
        // Android still calls onAnimationEnd after a cancel, so the end action runs as well.
        view.alpha = 1f
        TraceLog.endTrace("onAnimationCancel", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateAddImpl\$1")
    }

    override fun onAnimationEnd(animator: Animator) {
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateAddImpl\$1")
        TopGiftItemAnimator.safeRun(
            AddAnimationEndAction(
                propertyAnimator, itemAnimator, holder
            )
        )
        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateAddImpl\$1")
    }
}
