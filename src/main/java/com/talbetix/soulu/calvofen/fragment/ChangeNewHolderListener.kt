/*
 * Follows the new holder's part of a change animation: the start is reported to GiftItemAnimator,
 * and at the end, inside safeRun, the view is reset and the change is reported finished.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

class ChangeNewHolderListener(
    private val itemView: View,
    private val propertyAnimator: ViewPropertyAnimator,
    private val holderWrapper: GiftItemAnimator.ChangeInfo,
    private val itemAnimator: GiftItemAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        itemAnimator.dispatchChangeStarting(
            holderWrapper.newHolder,
            false
        )
    }

    override fun onAnimationEnd(animation: Animator) {
        GiftItemAnimator.safeRun {
            // Detached first so later animations on the same view's animator don't call back into
            // this listener.
            propertyAnimator.setListener(null)
            itemView.alpha = 1f
            itemView.translationX = 0f
            itemView.translationY = 0f
            itemAnimator.dispatchChangeFinished(holderWrapper.newHolder, false)
            // Lowered before the idle check so that the check no longer counts this animation.
            itemAnimator.activeCount--
            itemAnimator.dispatchAnimationsFinishedIfIdle()
        }
    }
}
