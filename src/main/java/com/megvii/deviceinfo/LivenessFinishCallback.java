/*
 * When liveness finishes, ends the session's pre-detect step with 1000 and a LIVENESS_FINISH tag,
 * then submits the result's detect data with the session's context and config.
 */
package com.megvii.deviceinfo;

public class LivenessFinishCallback implements LivenessListener {

    public final DetectSession session;

    public LivenessFinishCallback(DetectSession session) {
        this.session = session;
    }

    @Override
    public void onLivenessResult(String token, LivenessResult result) {
        session.finishPreDetect(1000, "LIVENESS_FINISH");
        DetectSessionBase.submitResult(session.context, result.detectData.data,
                session.config, null);
    }
}
