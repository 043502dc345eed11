/*
 * Carries one frame's detection arguments to a worker thread and, when run, passes them with the
 * detector's current native handle and the status callback to Summer's D37 call. The call is made
 * while holding the LivenessDetector class lock, and only when that handle is non-zero.
 * ReleaseRunnable takes the same lock, so its D5 call and this D37 call never run at the same
 * time.
 */
package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.lib.jni.Summer;
import com.evvemex.csg.lv5.sdk.detect.IDetectStatusCallback;

public class DetectRunnable implements Runnable {
    public final long handle;
    public final int width;
    public final int height;
    public final int rotation;
    public final int orientation;
    public final boolean flag;
    public final LivenessDetector detector;
    public final int type;
    public final IDetectStatusCallback callback;

    public DetectRunnable(LivenessDetector livenessDetector, long j, int i,
                          boolean z, int i2, int i3, int i4, int i5,
                          IDetectStatusCallback cb) {
        detector = livenessDetector;
        handle = j;
        type = i;
        flag = z;
        width = i2;
        height = i3;
        rotation = i4;
        orientation = i5;
        callback = cb;
    }

    @Override
    public void run() {
        long currentHandle = detector.nativeHandle;
        Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            // The handle is read again under the lock. When it is zero, the frame is dropped and
            // the callback is not invoked.
            if (detector.nativeHandle != 0L) {
                Thread.currentThread().getId();
                Summer.getInstance().D37(detector.nativeHandle, handle, type, flag,
                        width, height, rotation, orientation, callback);
            }
        }
    }
}
