package app.jsbridge.api;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Binds a WebView to the JS bridge (settings, clients, engine) and releases it again. */
public interface WebViewBinder {
    void bind(Context context, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient, boolean z);

    void release(WebView webView);
}
