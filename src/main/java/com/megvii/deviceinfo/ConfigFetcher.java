/*
 * Looks up the static config provider on LoadingActivity, wraps the waiting callback so the
 * returned string reaches its onConfig, and asks the bridge's GetConfigCallback for the key.
 */
package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.lv5.sdk.listener.GetConfigCallback;

// Passes a config request on to the embedder's GetConfigCallback and relays the
// answer back to the waiting callback.
public class ConfigFetcher implements ConfigProvider {
    public ConfigFetcher(LoadingActivity activity) {}

    @Override
    public void fetchConfig(String key, final ConfigCallback callback) {
        ConfigProvider2 manager = LoadingActivity.configProvider;
        // With no provider registered, the request is dropped and the callback is never called.
        if (manager == null) { return; }
        ConfigFinishCallback finishCallback = new ConfigFinishCallback() {
            @Override
            public void onFinish(String configMap) {
                if (callback != null) {
                    ((FaceLivenessManager.ConfigHandler) callback).onConfig(configMap);
                }
            }
        };
        GetConfigBridge bridge = (GetConfigBridge) manager;
        GetConfigCallback getConfigCallback = bridge.getConfigCallback;
        // When no GetConfigCallback is set, no answer ever arrives.
        if (getConfigCallback != null) {
            getConfigCallback.onGetConfig(key, new ConfigResultAdapter(bridge, finishCallback));
        }
    }
}
