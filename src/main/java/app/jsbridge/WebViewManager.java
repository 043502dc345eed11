/*
 * Prepares WebViews for the JS bridge and tracks the per-WebView objects it creates. bind applies
 * configureSettings, builds a JsBridgeEngine, installs a WebViewClient and a WebChromeClient that
 * forward to the caller's clients, and adds a download listener. release drops the map entries and
 * tidies up the chrome client's state. Both maps hold strong references to each bound WebView
 * until release is called for it.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.talbetix.soulu.R;

import app.GlobalHolder;
import app.gift.event.AppInfoService;
import app.jsbridge.api.WebViewBinder;
import app.jsbridge.webview.BridgeWebViewClient;
import app.jsbridge.webview.DelegatingWebChromeClient;
import app.jsbridge.webview.ExternalDownloadListener;

import java.util.HashMap;

public final class WebViewManager implements WebViewBinder {
    /**
     * Filled by bind and emptied per WebView by release; JsBridgeInitializer's static block
     * creates both maps.
     */
    public HashMap<WebView, JsBridgeEngine> engines;
    public HashMap<WebView, DelegatingWebChromeClient> chromeClients;

    /**
     * Applies fixed WebView settings and may append an app user agent, chosen by isUrlSafe, to the
     * current one.
     */
    public static void configureSettings(WebView webView, boolean isUrlSafe) {
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setDomStorageEnabled(true);
        webView.resumeTimers();
        webView.getSettings().setLoadWithOverviewMode(true);
        try {
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.clearCache(false);
        String userAgentString = webView.getSettings().getUserAgentString();
        // Reads an Integer tag under jsbridge_constant_tag_custom_ua. A value of -1 skips the
        // append, while a missing tag, or a non-Integer one whose ClassCastException is swallowed,
        // leaves 0 and allows it.
        int i = 0;
        try {
            if (webView.getTag(R.id.jsbridge_constant_tag_custom_ua) != null) {
                i = ((Integer) webView.getTag(R.id.jsbridge_constant_tag_custom_ua)).intValue();
            }
        } catch (Exception unused) {
        }
        if (i != -1) {
            AppInfoService appInfoService = GlobalHolder.instance;
            String userAgent;
            if (appInfoService == null || (userAgent = appInfoService.getUserAgent(isUrlSafe)) == null) {
                userAgent = "";
            }
            // Skips when the app string is empty or its first ten characters already appear, so
            // repeated calls on one WebView append only once; for "Foo/1.2 (bar)" the probe is
            // "Foo/1.2 (b".
            if (TextUtils.isEmpty(userAgent) || userAgentString.contains(userAgent.substring(0, Math.min(userAgent.length(), 10)))) {
                return;
            }
            webView.getSettings().setUserAgentString(userAgentString + " " + userAgent);
        }
    }

    /**
     * For a WebView that was never bound, both removes find nothing and nothing else happens.
     */
    @Override // app.jsbridge.api.WebViewBinder
    public final void release(WebView webView) {
        DelegatingWebChromeClient remove = this.chromeClients.remove(webView);
        if (remove != null) {
            JsResult jsResult = remove.pendingJsResult;
            // Cancels an unanswered JS dialog and closes any custom view on screen, so neither
            // outlives the WebView's binding.
            if (jsResult != null) {
                jsResult.cancel();
            }
            remove.pendingJsResult = null;
            if (remove.customView != null && remove.customViewCallback != null) {
                remove.customViewCallback.onCustomViewHidden();
            }
            remove.customView = null;
            remove.customViewCallback = null;
        }
        this.engines.remove(webView);
    }

    /**
     * Calling this again for the same WebView replaces both map entries with new objects.
     */
    @Override // app.jsbridge.api.WebViewBinder
    public final void bind(Context context, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient, boolean z) {
        // Runs before the engine is built because JsBridgeEngine reads the user agent string, so
        // its version token lands after the app string appended here.
        configureSettings(webView, z);
        JsBridgeEngine jsBridgeEngine = new JsBridgeEngine(webView);
        this.engines.put(webView, jsBridgeEngine);
        BridgeWebViewClient bridgeWebViewClient = new BridgeWebViewClient(context, jsBridgeEngine);
        bridgeWebViewClient.delegate = webViewClient;
        webView.setWebViewClient(bridgeWebViewClient);
        DelegatingWebChromeClient delegatingWebChromeClient = new DelegatingWebChromeClient();
        delegatingWebChromeClient.container = null;
        delegatingWebChromeClient.alertDialog = null;
        // With an Activity, the chrome client gets that window's content FrameLayout; otherwise
        // activity and container stay null.
        if (context instanceof Activity) {
            delegatingWebChromeClient.activity = (Activity) context;
            delegatingWebChromeClient.container = (FrameLayout) delegatingWebChromeClient.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } else {
            delegatingWebChromeClient.activity = null;
        }
        delegatingWebChromeClient.delegate = webChromeClient;
        webView.setWebChromeClient(delegatingWebChromeClient);
        this.chromeClients.put(webView, delegatingWebChromeClient);
        webView.setDownloadListener(new ExternalDownloadListener(context));
    }
}
