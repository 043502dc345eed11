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

    public final void dispatchCall(String str, String str2, String str3, CopyOnWriteArrayList copyOnWriteArrayList, HashMap hashMap) throws JSONException, IllegalAccessException {
        ResourceHelper bridgeMethod;
        JsBridgeEngine jsBridgeEngine = this.engine;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return;
        }
        try {
            BridgeEntry bridgeEntry = BridgeRegistry.INSTANCE.entries.get(str);
            if (bridgeEntry == null) {
                bridgeMethod = null;
            } else {
                bridgeMethod = bridgeEntry.callback;
            }
            if (bridgeMethod != null) {
                WebView webView = this.webView;
                JsResponder jsResponder = new JsResponder();
                jsResponder.callbackId = str3;
                jsResponder.webView = webView;
                try {
                    System.currentTimeMillis();
                    BridgeContext bridgeContext = new BridgeContext(0);
                    bridgeContext.extras = hashMap;
                    String resolveName = JsBridgeEngine.resolveName(str2);
                    WebView webView2 = jsBridgeEngine.webView;
                    new WeakReference(webView2);
                    boolean invoke = bridgeMethod.invoke(resolveName, copyOnWriteArrayList, bridgeContext, jsResponder);
                    System.currentTimeMillis();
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
