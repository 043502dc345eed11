/*
 * Swaps the liveness screen's prompt to a new message once a watched animation ends, restarting
 * the activity's shared prompt animation on both the prompt text and the hint view.
 */
package com.megvii.deviceinfo;

import android.view.animation.Animation;

import com.evvemex.csg.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;

public class ActionFlashAnimationListener implements Animation.AnimationListener {

    public final ActionFlashLivenessActivity activity;
    public final String message;

    /**
     * Start and repeat callbacks do nothing; the swap waits for the end callback.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public ActionFlashAnimationListener(ActionFlashLivenessActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.promptTextView.startAnimation(activity.promptAnimation);
        activity.promptTextView.setText(message);
        activity.applyPromptText(activity.promptTextView, message);
        activity.promptHintView.startAnimation(activity.promptAnimation);
    }
}
