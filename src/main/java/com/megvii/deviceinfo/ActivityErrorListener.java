package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

// ErrorListener bound to the host LoadingActivity. Closes the loading screen and
// passes the error code and message to the liveness session.
public class ActivityErrorListener implements ErrorListener {
    public final LoadingActivity activity;

    public ActivityErrorListener(LoadingActivity la) {
        this.activity = la;
    }

    @Override
    public void onError(String str, int code, String msg) {
        // The loading screen is hidden and the activity closed before the session is told, so the
        // result never reaches a screen that is still showing.
        LoadingActivity.hideLoading(this.activity);
        this.activity.finish();
        LivenessSession.Holder.INSTANCE.notifyPreDetect(code, msg);
    }
}
