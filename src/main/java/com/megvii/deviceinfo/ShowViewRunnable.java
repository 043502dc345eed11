/*
 * Makes the activity's prompt hint view visible when run, so the change can be posted for later.
 */
package com.megvii.deviceinfo;

import android.view.View;

import com.evvemex.csg.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;

public class ShowViewRunnable implements Runnable {

    public final ActionFlashLivenessActivity activity;

    @Override
    public void run() {
        // Only visibility changes; text and animation are left as they are.
        activity.promptHintView.setVisibility(View.VISIBLE);
    }

    public ShowViewRunnable(ActionFlashLivenessActivity actionFlashLivenessActivity) {
        activity = actionFlashLivenessActivity;
    }
}
