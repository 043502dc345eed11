/*
 * Feeds each float frame of a ValueAnimator to a LoadingCoverView as its progress and marks it
 * PROGRESSING. postInvalidate lets the redraw request come from any thread.
 */
package com.megvii.deviceinfo;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.LoadingCoverView;

public class CoverViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingCoverView view;

    public CoverViewAnimatorListener(LoadingCoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.progress = (Float) animator.getAnimatedValue();
        view.state = LoadingCoverView.State.PROGRESSING;
        view.postInvalidate();
    }
}
