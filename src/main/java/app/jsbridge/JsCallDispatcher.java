/*
 * Routes one JS bridge call to the handler registered under a bridge name, and reports failures
 * back to the page through a JsResponder bound to the call's callbackId. A successful reply is
 * left to the handler, which receives the resolved method name, the args, a BridgeContext carrying
 * the extras, and the responder.
 */
package app.jsbridge;

import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

import app.bridge2.BridgeEntry;
import app.bridge2.BridgeRegistry;
import app.jsbridge.api.BridgeContext;
import app.handler.ResourceHelper;
import app.jsbridge.api.BridgeResult;

public final class JsCallDispatcher {
    public JsBridgeEngine engine;
    public WebView webView;

    static {
        Debug.isDebuggerConnected();
    }

    /**
     * Returns without any reply when name or methodName is empty, or when no entry or callback is
     * registered for name, so the page's callback is never settled in those cases.
     */
    public final void dispatchCall(String name, String methodName, String callbackId, CopyOnWriteArrayList args, HashMap extras) throws JSONException, IllegalAccessException {
        ResourceHelper bridgeMethod;
        JsBridgeEngine jsBridgeEngine = this.engine;
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(methodName)) {
            return;
        }
        try {
            BridgeEntry bridgeEntry = BridgeRegistry.INSTANCE.entries.get(name);
            if (bridgeEntry == null) {
                bridgeMethod = null;
            } else {
                bridgeMethod = bridgeEntry.callback;
            }
            if (bridgeMethod != null) {
                WebView webView = this.webView;
                JsResponder jsResponder = new JsResponder();
                jsResponder.callbackId = callbackId;
                jsResponder.webView = webView;
                try {
                    System.currentTimeMillis();
                    BridgeContext bridgeContext = new BridgeContext(0);
                    bridgeContext.extras = extras;
                    // The JS-facing method name is mapped through JsBridgeEngine.resolveName
                    // before the handler sees it.
                    String resolveName = JsBridgeEngine.resolveName(methodName);
                    // Needs engine to be set, as JsBridgeEngine's constructor does; if it is null,
                    // the NullPointerException falls into the generic catch below and rejects with
                    // its message.
                    WebView webView2 = jsBridgeEngine.webView;
                    new WeakReference(webView2);
                    boolean invoke = bridgeMethod.invoke(resolveName, args, bridgeContext, jsResponder);
                    System.currentTimeMillis();
                    // A false return means the handler did not take the method, and it is answered
                    // as INVALID_ACTION.
                    if (!invoke) {
                        jsResponder.reject(new BridgeResult(BridgeResult.ErrorCode.INVALID_ACTION, "invalidAction"));
                    }
                } catch (JSONException e) {
                    jsResponder.reject(new BridgeResult(BridgeResult.ErrorCode.JSON_EXCEPTION, e.getMessage()));
                } catch (Exception e2) {
                    Log.e("ד", "Uncaught exception", e2);
                    jsResponder.reject(e2.getMessage());
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
