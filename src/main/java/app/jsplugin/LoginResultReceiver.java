/*
 * Waits for the login-finish broadcast on behalf of one JsPluginAccount request and triggers that
 * request's reply once.
 */
package app.jsplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.trace.TraceLog;

public final class LoginResultReceiver extends BroadcastReceiver {

    public final JsPluginAccount plugin;
    /**
     * Set on the first broadcast, so repeats are ignored even if unregistering fails.
     */
    public boolean received;

    public LoginResultReceiver(JsPluginAccount pluginAccount) {
        plugin = pluginAccount;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TraceLog.beginTrace("onReceive", "com/talbetix/soulu/common/jsplugin/JsPluginAccount$1");
        if (received) {
            TraceLog.endTrace("onReceive", "com/talbetix/soulu/common/jsplugin/JsPluginAccount$1");
            return;
        }
        received = true;

        // With a null context the receiver stays registered, but the received flag still blocks
        // any further handling.
        if (context != null) {
            try {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                localBroadcastManager.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Skips the reply when the responder has been garbage collected or the reference was never
        // set.
        if (plugin.callbackRef != null && plugin.callbackRef.get() != null) {
            plugin.onLoginResult();
        }
        TraceLog.endTrace("onReceive", "com/talbetix/soulu/common/jsplugin/JsPluginAccount$1");
    }
}
