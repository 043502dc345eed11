// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.manager;

/** Results of a detection, for the embedder. */
public interface MegLiveDetectListener {
    void onPreDetectFinish(int code, String message);

    void onDetectFinish(int code, String result, String extra);

    void onLivenessFileCallback(String path);

    void onLivenessLocalFileCallBack(com.megvii.lv5.sdk.bean.MegliveLocalFileInfo info);
}
