/*
 * Copies each animated float into the egg view's floatAnimValue field and invalidates the view, so
 * its next draw picks up the value.
 */
package com.megvii.deviceinfo;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.EggView;

public class EggFloatAnimatorListener implements
        ValueAnimator.AnimatorUpdateListener {

    public final EggView view;

    public EggFloatAnimatorListener(EggView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.floatAnimValue = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
