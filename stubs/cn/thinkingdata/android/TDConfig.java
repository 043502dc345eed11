// Stand-in for the ThinkingData SDK's TDConfig (cn.thinkingdata.android.TDConfig): which project
// (app id) and which server the events belong to.
package cn.thinkingdata.android;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TDConfig {
    private static final Map<String, TDConfig> INSTANCES = new ConcurrentHashMap<>();

    final Context context;
    final String appId;
    final String serverUrl;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        TDConfig config = INSTANCES.get(appId);
        if (config == null) {
            config = new TDConfig(context, appId, serverUrl);
            INSTANCES.put(appId, config);
        }
        return config;
    }

    public String getName() {
        return appId;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
