/*
 * A WebViewClient that wraps page start, page finish and load error callbacks in named trace
 * spans. Page start and error also delegate to the base WebViewClient between the begin and end
 * calls. Page finish only records an empty span. No state is kept between callbacks.
 */
package app.ui.listeners2;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.trace.TraceLog;

public final class LoggingWebViewClient extends WebViewClient {

    @Override
    public final void onPageFinished(WebView view, String url) {
        TraceLog.beginTrace("onPageFinished", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$webViewClient$1");
        TraceLog.endTrace("onPageFinished", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$webViewClient$1");
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        TraceLog.beginTrace("onPageStarted", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$webViewClient$1");
        // The super call sits between begin and end so the recorded span covers the base class
        // handling.
        super.onPageStarted(view, url, favicon);
        TraceLog.endTrace("onPageStarted", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$webViewClient$1");
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        TraceLog.beginTrace("onReceivedError", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$webViewClient$1");
        super.onReceivedError(view, errorCode, description, failingUrl);
        TraceLog.endTrace("onReceivedError", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$webViewClient$1");
    }
}
