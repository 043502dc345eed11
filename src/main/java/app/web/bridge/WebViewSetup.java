/*
 * Declares two WebView setup steps: configuring the WebView, and attaching the given WebViewClient
 * and WebChromeClient with a context and a debug flag.
 */
package app.web.bridge;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebViewSetup {
    void configureWebView(WebView webView);
    void setupClients(Context context, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient, boolean isDebug);
}
