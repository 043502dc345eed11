/*
 * Turns the share-result broadcast into the JSON reply for one JsPluginShare request. It handles
 * only the first broadcast and then unregisters itself.
 */
package app.jsplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.trace.TraceLog;

public final class ShareResultReceiver extends BroadcastReceiver {
    public final JsPluginShare plugin;
    /**
     * First-broadcast guard; it stays true, so later deliveries return at once.
     */
    public boolean received;

    public ShareResultReceiver(JsPluginShare pluginShare) {
        plugin = pluginShare;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TraceLog.beginTrace("onReceive", "com/talbetix/soulu/common/jsplugin/JSPluginShare$1");
        if (received) {
            TraceLog.endTrace("onReceive", "com/talbetix/soulu/common/jsplugin/JSPluginShare$1");
            return;
        }
        received = true;

        if (context != null) {
            try {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                localBroadcastManager.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The extra is read under the key packagename but written to the reply as packageName.
        String result = intent.getStringExtra("result");
        String packageName = intent.getStringExtra("packagename");
        JSONObject returnObj = new JSONObject();
        try {
            // Missing or empty extras are left out, so an intent with neither gives the reply {};
            // e.g. result success and packagename com.example.app give
            // {"result":"success","packageName":"com.example.app"}.
            if (!TextUtils.isEmpty(result)) {
                returnObj.put("result", result);
            }
            if (!TextUtils.isEmpty(packageName)) {
                returnObj.put("packageName", packageName);
            }
            plugin.onShareResult(returnObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TraceLog.endTrace("onReceive", "com/talbetix/soulu/common/jsplugin/JSPluginShare$1");
    }
}
