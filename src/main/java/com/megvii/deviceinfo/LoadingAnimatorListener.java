/*
 * Sets a LoadingCoverView's loadingState field to END when the observed animation finishes.
 * Android also calls onAnimationEnd after a cancel, so a cancelled animation also leaves the state
 * at END.
 */
package com.megvii.deviceinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.evvemex.csg.lv5.sdk.view.LoadingCoverView;

public class LoadingAnimatorListener extends AnimatorListenerAdapter {
    public final LoadingCoverView view;

    public LoadingAnimatorListener(LoadingCoverView loadingCoverView) {
        this.view = loadingCoverView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.loadingState = LoadingCoverView.LoadingState.END;
    }
}
