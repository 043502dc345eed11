/*
 * Makes LoadingActivity's loading and hint views VISIBLE again, reversing LoadingHideRunnable; it
 * must run on the views' UI thread.
 */
package com.megvii.deviceinfo;

import android.view.View;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class LoadingShowRunnable implements Runnable {

    public final LoadingActivity activity;

    public LoadingShowRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.hintView.setVisibility(View.VISIBLE);
    }
}
