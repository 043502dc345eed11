/*
 * When a liveness result arrives, stops loading, marks pre-detect finished with code 1000 and the
 * LIVENESS_FINISH message, dispatches the response content to the host context with the activity's
 * result type, then closes the activity.
 */
package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class LivenessFinishListener implements LivenessListener {
    public final LoadingActivity activity;

    public LivenessFinishListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLivenessResult(String name, LivenessResult result) {
        LoadingActivity.stopLoading(activity);
        DetectSession.SingletonHolder.INSTANCE.finishPreDetect(1000, "LIVENESS_FINISH");
        DetectSessionBase.dispatchResult(activity.hostContext, result.response.content, LoadingActivity.resultType, null);
        activity.finish();
    }
}
