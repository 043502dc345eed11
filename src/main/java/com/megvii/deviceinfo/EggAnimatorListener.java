/*
 * Copies each animated float into the egg view's animValue field and invalidates the view so its
 * next draw reads the new value.
 */
package com.megvii.deviceinfo;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.EggView;

public class EggAnimatorListener implements
        ValueAnimator.AnimatorUpdateListener {
    public final EggView view;

    public EggAnimatorListener(EggView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animValue = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
