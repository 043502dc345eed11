// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.manager;

/** Results of a detection with its trace id, inside the SDK. */
public interface MegLiveDetectPrivateListener {
    void onPreDetectFinish(int code, String message);

    void onDetectFinish(int code, String message, String traceId, String data);

    void onLivenessFileCallback(String path);

    void onLivenessLocalFileCallBack(com.megvii.lv5.sdk.bean.MegliveLocalFileInfo info);
}
