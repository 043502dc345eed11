package com.megvii.deviceinfo;

// LivenessListener bound to LivenessSession: marks the liveness stage as finished
// and dispatches the biz token of the result.
public class LivenessCallback implements LivenessListener {

    public final LivenessSession host;

    public LivenessCallback(LivenessSession livenessSession) {
        this.host = livenessSession;
    }

    // Liveness stage completed. Relay through the shared DetectSessionBase dispatcher.
    @Override
    public void onLivenessFinish(String token, LivenessResult result) {
        LivenessSession s = this.host;
        // The stage is marked finished before the result goes out, so the session state is already
        // updated when the dispatch runs.
        s.handlePreDetect(DetectEvent.LIVENESS_FINISH);
        DetectSessionBase.dispatchResult(s.context, result.result.bizToken, null, s.pending);
    }
}
