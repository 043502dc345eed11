/*
 * Hides LoadingActivity's loading and hint views with GONE, which also frees their layout space;
 * LoadingShowRunnable reverses it.
 */
package com.megvii.deviceinfo;

import android.view.View;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class LoadingHideRunnable implements Runnable {

    public final LoadingActivity activity;

    public LoadingHideRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingView.setVisibility(View.GONE);
        activity.hintView.setVisibility(View.GONE);
    }
}
