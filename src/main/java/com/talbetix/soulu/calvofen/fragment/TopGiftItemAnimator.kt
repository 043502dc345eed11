package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import app.gift.animation.MoveAnimatorListener
import app.gift.animation.RemoveAnimatorListener

/**
 * Item animator of the gift player's top banner list; a banner fades in over [addDurationMills].
 * The bookkeeping is [GiftItemAnimator]'s; only the animation listeners differ, and the incoming
 * row of a change is held in [mChangeAnimations] until its end action removes it.
 */
class TopGiftItemAnimator : GiftItemAnimator() {

    init {
        addDuration = addDurationMills
    }

    override fun removeListener(view: View, animation: ViewPropertyAnimator, holder: RecyclerView.ViewHolder): Animator.AnimatorListener =
        RemoveAnimatorListener(view, animation, holder, this)

    override fun addListener(view: View, animation: ViewPropertyAnimator, holder: RecyclerView.ViewHolder): Animator.AnimatorListener =
        AddAnimationListener(view, animation, holder, this)

    override fun moveListener(
        holder: RecyclerView.ViewHolder, deltaX: Int, view: View, deltaY: Int, animation: ViewPropertyAnimator
    ): Animator.AnimatorListener = MoveAnimatorListener(this, holder, deltaX, view, deltaY, animation)

    override fun changeOldListener(view: View, animation: ViewPropertyAnimator, changeInfo: GiftItemAnimator.ChangeInfo): Animator.AnimatorListener =
        ChangeOldAnimationListener(view, animation, changeInfo, this)

    override fun changeNewListener(view: View, animation: ViewPropertyAnimator, changeInfo: GiftItemAnimator.ChangeInfo): Animator.AnimatorListener =
        ChangeNewAnimationListener(view, animation, changeInfo, this)

    override fun trackNewChange(holder: RecyclerView.ViewHolder) {
        mChangeAnimations.add(holder)
    }

    companion object {
        /** Length of a banner's add animation; queued banners stay this much longer. */
        const val addDurationMills = 500L

        /** Runs an animation end action; see [GiftItemAnimator.safeRun]. */
        @JvmStatic
        fun safeRun(action: () -> Any?) = GiftItemAnimator.safeRun(action)
    }
}
