/*
 * Sends a config request to the host's GetConfigCallback, which is held by the provider, and
 * routes the host's answer back to the caller's handleConfig through a ConfigResultForwarder.
 */
package com.megvii.deviceinfo;

import com.megvii.lv5.sdk.listener.GetConfigCallback;

public class ConfigFetcher2 implements ConfigProvider {
    public final ConfigProvider2 provider;

    public ConfigFetcher2(LivenessSession session, ConfigProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public void fetchConfig(String config, final ConfigCallback callback) {
        if (provider != null) {
            // The caller's callback is cast on use, so it must be a
            // FaceLivenessManager.ConfigHandler or onFinish throws ClassCastException.
            ConfigFinishCallback finishCallback = new ConfigFinishCallback() {
                @Override
                public void onFinish(String results) {
                    if (callback != null) {
                        FaceLivenessManager.ConfigHandler handler =
                                (FaceLivenessManager.ConfigHandler) callback;
                        handler.handleConfig(results);
                    }
                }
            };
            // The provider must be a ConfigManager, and if it has no GetConfigCallback, nothing is
            // called and the caller's callback never fires.
            ConfigManager manager = (ConfigManager) provider;
            GetConfigCallback getConfigCallback = manager.getConfigCallback;
            if (getConfigCallback != null) {
                getConfigCallback.onGetConfig(config, new ConfigResultForwarder(manager, finishCallback));
            }
        }
    }
}
