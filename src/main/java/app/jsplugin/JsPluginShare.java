/*
 * Bridges a JavaScript share request to native sharing and returns the outcome to the page.
 * execute swaps in a new ShareResultReceiver for the share local broadcast, keeps the responder,
 * then routes to a transparent activity carrying the share text. When the broadcast arrives, the
 * receiver builds a JSON reply and passes it to onShareResult, which resolves the responder once.
 * Only the newest request can be answered.
 */
package app.jsplugin;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.BaseApplication;
import app.jsbridge.JsResponder;
import app.jsbridge.api.BridgeContext;
import app.handler.ResourceHelper;
import router.Router;
import app.trace.TraceLog;

public final class JsPluginShare extends ResourceHelper {
    /**
     * Pending responder, cleared after its first resolve.
     */
    public JsResponder callback;
    public ShareResultReceiver receiver;

    @Override
    public final boolean execute(String action, CopyOnWriteArrayList args, BridgeContext params, JsResponder jsCallback) throws JSONException {
        TraceLog.beginTrace("execute", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
        if ("share".equals(action)) {
            TraceLog.beginTrace("unregister", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
            // Removes the receiver of an earlier share request, ignoring unregister errors, so an
            // older request cannot claim the next broadcast.
            if (receiver != null) {
                try {
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.Companion.getApplication().getApplicationContext());
                    localBroadcastManager.unregisterReceiver(receiver);
                } catch (Exception e) {
                }
                receiver = null;
            }
            TraceLog.endTrace("unregister", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
            callback = jsCallback;
            TraceLog.beginTrace("register", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
            // Registered before the route is opened, so it is already listening when the share
            // screen starts.
            receiver = new ShareResultReceiver(this);

            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.Companion.getApplication().getApplicationContext());
            localBroadcastManager.registerReceiver(receiver, new IntentFilter("com.talbetix.soulu.ACTION_SHARE"));
            TraceLog.endTrace("register", "com/talbetix/soulu/common/jsplugin/JSPluginShare");

            String url = (String) params.get("imageUrl", null);
            String link = (String) params.get("linkUrl", null);
            String text = (String) params.get("text", null);
            String quote = (String) params.get("quote", null);
            String hashtag = (String) params.get("hashtag", null);
            String type = (String) params.get("type", null);

            try {
                // A navigation failure is only printed; the receiver stays registered, and the
                // page gets no reply until a share broadcast arrives.
                Router.getInstance().build("/common/TransparentActivity").withString("event", "share").withString("text", text).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            TraceLog.endTrace("execute", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
            return true;
        }
        // Other actions do nothing and still return true.
        TraceLog.endTrace("execute", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
        return true;
    }

    /**
     * Called by ShareResultReceiver; a call made when no responder is pending is ignored.
     */
    void onShareResult(JSONObject returnObj) {
        TraceLog.beginTrace("onShareResult", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
        if (callback != null) {
            callback.resolve(returnObj.toString());
            callback = null;
        }
        TraceLog.endTrace("onShareResult", "com/talbetix/soulu/common/jsplugin/JSPluginShare");
    }
}
