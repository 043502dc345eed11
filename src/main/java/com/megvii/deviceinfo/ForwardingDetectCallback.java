/*
 * Adapts an error callback to a DetectSession: every error ends the pre-detect stage with its code
 * and message, and errorType is dropped.
 */
package com.megvii.deviceinfo;

public class ForwardingDetectCallback implements ErrorListener {

    public final DetectSession session;

    public ForwardingDetectCallback(DetectSession session) {
        this.session = session;
    }

    @Override
    public void onError(String errorType, int errorCode, String errorMessage) {
        session.finishPreDetect(errorCode, errorMessage);
    }
}
