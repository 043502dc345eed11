/*
 * Copies each Integer frame of a ValueAnimator into an EggView's animatedAlpha; invalidate
 * requires the UI thread.
 */
package com.megvii.deviceinfo;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.EggView;

public class EggViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final EggView view;

    public EggViewAnimatorListener(EggView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.animatedAlpha = (Integer) animator.getAnimatedValue();
        view.invalidate();
    }
}
