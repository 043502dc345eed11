/*
 * Tracks one item's add animation for GiftItemAnimator: the start is reported through
 * dispatchAddStarting, a cancel restores full opacity, and the end runs an AddCompleteAction
 * through GiftItemAnimator.safeRun.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import gift.AddCompleteAction

class AddAnimatorListener(
    private val itemView: View,
    private val propertyAnimator: ViewPropertyAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val itemAnimator: GiftItemAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        itemAnimator.dispatchAddStarting(holder)
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancelled fade could leave the view partly transparent; the Animator still calls
        // onAnimationEnd afterwards.
        itemView.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        GiftItemAnimator.safeRun(
            AddCompleteAction(
                propertyAnimator,
                itemAnimator,
                holder
            )
        )
    }
}
