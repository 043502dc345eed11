// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

/** Offline push settings; there is no push service here, the settings are only kept. */
public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    private volatile V2TIMOfflinePushConfig config;
    private volatile boolean foreground;

    protected V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        if (callback != null) callback.onSuccess();
    }

    public void doForeground(V2TIMCallback callback) {
        foreground = true;
        if (callback != null) callback.onSuccess();
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        foreground = false;
        if (callback != null) callback.onSuccess();
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }

    public boolean isForeground() {
        return foreground;
    }
}
