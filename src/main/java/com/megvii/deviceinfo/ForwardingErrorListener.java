package com.megvii.deviceinfo;

// ErrorListener bound to LivenessSession; passes errors on as a pre-detect result.
public class ForwardingErrorListener implements ErrorListener {
    public ForwardingErrorListener(LivenessSession livenessSession) {
        this.host = livenessSession;
    }

    public final LivenessSession host;

    @Override
    public void onError(String domain, int code, String msg) {
        // Every error becomes a pre-detect result; the domain string is ignored.
        host.notifyPreDetect(code, msg);
    }
}
