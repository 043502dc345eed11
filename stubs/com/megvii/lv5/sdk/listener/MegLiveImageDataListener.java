// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.listener;

/** Receives the images the detection captured. */
public interface MegLiveImageDataListener {
    void onImageData(byte[] imageData);
}
