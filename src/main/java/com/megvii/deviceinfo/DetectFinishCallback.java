/*
 * On finish, stops the loading indicator, closes the activity and reports the status and message
 * to the singleton DetectSession as the pre-detect result.
 */
package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class DetectFinishCallback implements ErrorListener {
    public final LoadingActivity activity;

    public DetectFinishCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String name, int status, String message) {
        LoadingActivity.stopLoading(activity);
        activity.finish();
        DetectSession.SingletonHolder.INSTANCE.finishPreDetect(status, message);
    }
}
