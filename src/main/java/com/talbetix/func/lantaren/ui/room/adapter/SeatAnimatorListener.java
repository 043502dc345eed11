/*
 * Ends the here marker's fade by setting the held row's marker GONE when the alpha animation ends
 * or is cancelled, so an interrupted fade still leaves it hidden. Start and repeat events are
 * ignored.
 */
package com.talbetix.func.lantaren.ui.room.adapter;

import android.animation.Animator;
import android.view.View;

public final class SeatAnimatorListener implements Animator.AnimatorListener {

    public final LantaRenSeatAdapter.ViewHolder holder;

    public SeatAnimatorListener(LantaRenSeatAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // no-op
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.hereIcon.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        holder.hereIcon.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // no-op
    }
}
