/*
 * Updates a dialog fragment's views around an animation. On start it hides a bubble view and
 * clears the fragment's hard-state flag, both in memory and in key-value storage. On end it shows
 * today's coin total, formatted, and hides the pop layout.
 */
package com.talbetix.game

import android.animation.Animator
import androidx.core.view.isVisible
import com.talbetix.soulu.common.widget.SlideTextView
import app.util.ImageLoader
import app.util.UserInfoKVUtils

class BraraLioAnimatorListener(
    private val fragment: BraraLioDialogFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        fragment.activity?.let {
            // Returning when the activity is finishing skips all view and storage work; a null
            // activity does not return.
            if (it.isFinishing) return
        }
        fragment.binding.braraLioPao2.isVisible = false
        if (fragment.hardState) {
            fragment.hardState = false
            UserInfoKVUtils.INSTANCE.putBoolean("game_bank_hard_state", false)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.activity?.let {
            if (it.isFinishing) return
        }
        SlideTextView.setCoins(
            fragment.binding.slideText2,
            ImageLoader.moneyFormat(fragment.bankBean?.todayCoins ?: 0L)
        )
        fragment.binding.braraLioPopLayout.isVisible = false
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
