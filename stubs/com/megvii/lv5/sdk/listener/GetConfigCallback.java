// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.listener;

/** Asked by the detection for a configuration value; the answer goes to the result callback. */
public interface GetConfigCallback {
    void onGetConfig(String key, ConfigResult result);

    interface ConfigResult {
        void onConfigResult(String config);
    }
}
