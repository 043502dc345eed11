/*
 * Mirrors ChangeNewHolderListener for the outgoing holder: the start is reported with the
 * old-holder flag set, and the end is handed to a ChangeOldFinishAction run through
 * GiftItemAnimator.safeRun.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import gift.ChangeOldFinishAction

class ChangeOldHolderListener(
    private val itemView: View,
    private val propertyAnimator: ViewPropertyAnimator,
    private val holderWrapper: GiftItemAnimator.ChangeInfo,
    private val itemAnimator: GiftItemAnimator
) : AnimatorListenerAdapter() {

    /**
     * The true flag marks this holder as the old one of the change pair.
     */
    override fun onAnimationStart(animation: Animator) {
        itemAnimator.dispatchChangeStarting(
            holderWrapper.oldHolder,
            true
        )
    }

    override fun onAnimationEnd(animation: Animator) {
        GiftItemAnimator.safeRun(
            ChangeOldFinishAction(
                itemView,
                propertyAnimator,
                holderWrapper,
                itemAnimator
            )
        )
    }
}
