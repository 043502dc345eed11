// Stand-in for the native NDK camera (com.zenith.lib.ndkcamera): there is no camera device here, so
// no camera can be created (handle 0, which the callers treat as "no open camera") and frames never come.
package com.zenith.lib.ndkcamera;

public interface ICameraFrameCallback {
    void onGetCameraFrame(byte[] data, int rotation, int format);
}
