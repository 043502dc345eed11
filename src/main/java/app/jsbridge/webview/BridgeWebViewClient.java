/*
 * Passes every WebView page callback it overrides to an optional delegate client, or to the base
 * WebViewClient behavior when no delegate is set. The delegate field is the only state these
 * methods share: each callback reads it anew, so assigning or clearing it changes routing from the
 * next callback on.
 */
package app.jsbridge.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.jsbridge.JsBridgeEngine;

/**
 * The WebView client of a bridged page: it keeps the page's bridge engine and hands the callbacks that the
 * delegate clients given to WebViewManager.bind override on to the delegate, if any. No code of the app builds or
 * parses a bridge call URL, so none is intercepted here.
 */
public final class BridgeWebViewClient extends WebViewClient {
    public final Context context;
    public final JsBridgeEngine engine;
    /**
     * May be null at any time; null means the stock WebViewClient behavior. It is public and is
     * not set by the constructor, so callers assign it after construction.
     */
    public WebViewClient delegate;

    public BridgeWebViewClient(Context context, JsBridgeEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True stops the WebView from loading the URL itself; the delegate's answer is returned
        // unchanged.
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request form is routed on its own. A delegate that overrides only the String form
        // still gets the call, because the base request form calls the String form.
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            // With no delegate, the base behavior cancels the load on any certificate error.
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Null lets the WebView fetch the resource itself, which is what the base method returns.
        return delegate != null ? delegate.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }
}
