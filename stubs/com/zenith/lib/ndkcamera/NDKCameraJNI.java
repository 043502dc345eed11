// Stand-in for the native NDK camera (com.zenith.lib.ndkcamera): there is no camera device here, so
// no camera can be created (handle 0, which the callers treat as "no open camera") and frames never come.
package com.zenith.lib.ndkcamera;

public class NDKCameraJNI {
    /** Opens a camera; 0 = none (no camera device). */
    public static long createCamera(int previewWidth, int previewHeight, boolean frontCamera) {
        return 0L;
    }

    public static void deleteCamera(long handle, Object reserved) {
    }

    public static void startPreview(long handle, Object surface, int previewWidth, int previewHeight,
                                    int pictureWidth, int pictureHeight) {
    }

    public static void stopPreview(long handle, Object reserved) {
    }

    public static void setCameraFrameCallback(long handle, ICameraFrameCallback callback) {
    }

    public static void takePhoto(long handle, ICameraFrameCallback callback) {
    }

    public static void setExposureCompensation(long handle, int ec) {
    }

    /** Exposure compensation range; empty without a camera. */
    public static int[] getExposureCompensation(long handle) {
        return new int[0];
    }

    public static void setWhiteBalance(long handle, int mode) {
    }
}
