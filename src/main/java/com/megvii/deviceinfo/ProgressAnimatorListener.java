/*
 * Feeds each animated value of a ValueAnimator into the activity's progress display.
 */
package com.megvii.deviceinfo;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final DetectBaseActivity activity;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as the value is cast before updateProgress
        // gets it.
        activity.updateProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

    public ProgressAnimatorListener(DetectBaseActivity detectBaseActivity) {
        activity = detectBaseActivity;
    }
}
