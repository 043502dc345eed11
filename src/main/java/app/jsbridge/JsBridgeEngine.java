/*
 * Couples one WebView to a JsCallDispatcher and tags the WebView's user agent with the app version
 * when it is built. The constructor wires the dispatcher back to this engine and to the same
 * WebView, which dispatchCall later reads. resolveName maps a JS method name to the name
 * registered in BridgeRegistry. dispatchEvent pushes an event string into the loaded page.
 */
package app.jsbridge;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.util.Iterator;

import app.GlobalHolder;
import app.bridge2.BridgeEntry;
import app.bridge2.BridgeRegistry;
import app.gift.event.AppInfoService;

public final class JsBridgeEngine {
    private static final String TAG = "JsBridgeEngine";
    public JsCallDispatcher dispatcher;
    public String userAgent;
    public final WebView webView;

    public JsBridgeEngine(WebView webView) {
        this.userAgent = "";
        this.dispatcher = null;
        this.webView = webView;
        JsCallDispatcher jsCallDispatcher = new JsCallDispatcher();
        jsCallDispatcher.engine = this;
        jsCallDispatcher.webView = webView;
        this.dispatcher = jsCallDispatcher;
        // With a null WebView the engine still gets a dispatcher, but no user agent is read or
        // changed.
        if (webView != null) {
            if (TextUtils.isEmpty("")) {
                this.userAgent = webView.getSettings().getUserAgentString();
            }
            String version = null;
            AppInfoService appInfoService = GlobalHolder.instance;
            // Uses the version from the shared AppInfoService when it has one and falls back to
            // 1.0 otherwise, so the result reads like "<current ua> _MAPP_/1.0".
            if ((appInfoService != null ? appInfoService.getVersion() : null) != null) {
                AppInfoService appInfoService2 = GlobalHolder.instance;
                if (appInfoService2 != null) {
                    version = appInfoService2.getVersion();
                }
            } else {
                version = "1.0";
            }
            try {
                String fullUserAgent = this.userAgent + " _MAPP_/" + version;
                webView.getSettings().setUserAgentString(fullUserAgent);
            } catch (Exception unused) {
                Log.e(TAG, "Can't find the app Version");
            }
        }
    }

    /**
     * Scans the registry entries in the map's key order and returns the alias name of the first
     * entry whose methods map holds name; when no entry holds it, name comes back unchanged.
     */
    public static String resolveName(String name) {
        Iterator<String> it = BridgeRegistry.INSTANCE.entries.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BridgeEntry bridgeEntry = BridgeRegistry.INSTANCE.entries.get(it.next());
            if (bridgeEntry.methods.get(name) != null) {
                name = bridgeEntry.methods.get(name).name;
                break;
            }
        }
        return name;
    }

    /**
     * This goes through loadUrl, so like other WebView calls it belongs on the thread that owns
     * webView.
     */
    public final void dispatchEvent(String event) {
        this.webView.loadUrl(android.support.v4.media.u5d2.ט("javascript:mapp.disPatchEvent('", event, "');"));
    }
}
