/*
 * Delivers a stored finish request to its activity and then closes it, as a Runnable that can be
 * posted for later.
 */
package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity$FinishRequest;

import java.util.HashMap;

public class ActivityFinishTask implements Runnable {

    public final DetectBaseActivity$FinishRequest holder;

    @Override
    public void run() {
        System.currentTimeMillis();
        DetectBaseActivity detectBaseActivity = holder.owner;
        int code = holder.code;
        String message = holder.message;
        String detail = holder.detail;
        byte[] data = holder.data;
        HashMap extras = holder.extras;
        // An activity that is already finishing gets neither the result nor a second finish call,
        // so a request run twice delivers at most once.
        if (!detectBaseActivity.isFinishing()) {
            detectBaseActivity.deliverResult(code, message, detail, data, extras);
            detectBaseActivity.finish();
        }
    }

    public ActivityFinishTask(DetectBaseActivity$FinishRequest finishRequest) {
        holder = finishRequest;
    }
}
