/*
 * Manages the visible life of one gift image animation driven by a ValueAnimator. The image is
 * made visible when the animator starts. Both end and cancel hand the same eight constructor
 * values, unchanged, to GiftPlayerFragment.finishAnima, which does all the wrap-up. Android
 * animators call onAnimationEnd after onAnimationCancel, so a cancelled animation reaches
 * finishAnima twice and that function has to tolerate a second call with the same arguments.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.trace.TraceLog

import kotlin.jvm.internal.u5e8_2
import kotlin.jvm.internal.u5ef_2

/**
 * The three state values are stored only to be passed on, as they are, to finishAnima; this class
 * never reads or changes them.
 */
class GiftAnimationListener(
    val animator: ValueAnimator,
    val imageView: AppCompatImageView,
    val fragment: GiftPlayerFragment,
    val key: String,
    val onEnd: () -> Unit,
    val startState: u5e8_2,
    val nextStateRef: u5e8_2,
    val stateRef: u5ef_2
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        TraceLog.beginTrace("onAnimationStart",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
        // Visibility is set here and not when the listener is attached, so any start delay on the
        // animator passes before the image shows.
        imageView.visibility = View.VISIBLE
        TraceLog.endTrace("onAnimationStart",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
    }

    override fun onAnimationEnd(animation: Animator) {
        TraceLog.beginTrace("onAnimationEnd",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
        // Arguments go to finishAnima in constructor order; adding a field means updating both
        // this call and the one in onAnimationCancel.
        GiftPlayerFragment.finishAnima(
            animator,
            imageView,
            fragment,
            key,
            onEnd,
            startState,
            nextStateRef,
            stateRef
        )
        TraceLog.endTrace("onAnimationEnd",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
    }

    override fun onAnimationCancel(animation: Animator) {
        TraceLog.beginTrace("onAnimationCancel",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
        // Cancel takes exactly the same path as end, with identical arguments.
        GiftPlayerFragment.finishAnima(
            animator,
            imageView,
            fragment,
            key,
            onEnd,
            startState,
            nextStateRef,
            stateRef
        )
        TraceLog.endTrace("onAnimationCancel",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
    }

    /**
     * Repeats need no handling; only the trace pair runs.
     */
    override fun onAnimationRepeat(animation: Animator) {
        TraceLog.beginTrace("onAnimationRepeat",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
        TraceLog.endTrace("onAnimationRepeat",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment\$endAnimaInternal\$1\$startAnima\$animator\$1\$2")
    }
}
