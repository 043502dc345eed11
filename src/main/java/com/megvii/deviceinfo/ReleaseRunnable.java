/*
 * Passes the detector's current native handle to Summer's D5 call when that handle is non-zero. It
 * holds the LivenessDetector class lock that DetectRunnable also takes, so D5 and D37 never run
 * concurrently.
 */
package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.lib.jni.Summer;

public class ReleaseRunnable implements Runnable {
    public final LivenessDetector detector;

    @Override
    public void run() {
        long currentHandle = detector.nativeHandle;
        Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            if (detector.nativeHandle != 0L) {
                Thread.currentThread().getId();
                Summer.getInstance().D5(detector.nativeHandle);
            }
        }
    }

    public ReleaseRunnable(LivenessDetector livenessDetector) {
        detector = livenessDetector;
    }
}
