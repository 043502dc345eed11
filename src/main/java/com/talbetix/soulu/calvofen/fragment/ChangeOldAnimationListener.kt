/*
 * Follows the old holder's half of a change animation. On start it tells the TopGiftItemAnimator
 * that changeInfo.oldHolder is starting, with the flag true. On end it passes the view, property
 * animator, change info and item animator to a ChangeAnimationEndAction, run through
 * TopGiftItemAnimator.safeRun. No cancel handler is overridden, so a cancelled run is finished
 * only by the end callback that follows it.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

import app.gift.animation.ChangeAnimationEndAction
import app.trace.TraceLog

class ChangeOldAnimationListener(
    val view: View,
    val propertyAnimator: ViewPropertyAnimator,
    val changeInfo: GiftItemAnimator.ChangeInfo,
    val itemAnimator: TopGiftItemAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$1")
        // The flag true marks the old holder, in contrast to the false that the new-holder
        // listener sends.
        itemAnimator.dispatchChangeStarting(changeInfo.oldHolder, true)
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$1")
    }

    override fun onAnimationEnd(animator: Animator) {
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$1")
        TopGiftItemAnimator.safeRun(
            ChangeAnimationEndAction(
                view, propertyAnimator, changeInfo, itemAnimator
            )
        )
        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$1")
    }
}
