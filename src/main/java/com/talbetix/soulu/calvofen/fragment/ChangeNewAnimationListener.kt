/*
 * Follows the new holder's half of a change animation. On start it tells the TopGiftItemAnimator
 * that changeInfo.newHolder is starting, with the flag false. On end it passes the view, property
 * animator, change info and item animator to an OldChangeAnimationEndAction, run through
 * TopGiftItemAnimator.safeRun. No cancel handler is overridden, so a cancelled animation is
 * finished only by the end callback that Android sends after it.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

import app.gift.animation.OldChangeAnimationEndAction
import app.trace.TraceLog

class ChangeNewAnimationListener(
    val view: View,
    val propertyAnimator: ViewPropertyAnimator,
    val changeInfo: GiftItemAnimator.ChangeInfo,
    val itemAnimator: TopGiftItemAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$2")
        // The flag false marks the new holder; the old-holder listener passes true for its holder.
        itemAnimator.dispatchChangeStarting(changeInfo.newHolder, false)
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$2")
    }

    override fun onAnimationEnd(animator: Animator) {
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$2")
        TopGiftItemAnimator.safeRun(
            OldChangeAnimationEndAction(
                view, propertyAnimator, changeInfo, itemAnimator
            )
        )
        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator\$animateChangeImpl\$2")
    }
}
