package app.jsbridge.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The WebView client of a bridged page: a page calls native code by loading
 * jsbridge://plugin/method?callbackId=ID&args=[json array]&name=value..., which is handed to the
 * bridge engine (app.jsbridge.JsBridgeEngine); every other callback goes on to the delegate
 * client, if any.
 */
public final class BridgeWebViewClient extends WebViewClient {
    /** Runs one bridge call of the page. */
    public interface CallHandler {
        void onBridgeCall(String plugin, String method, String callbackId, CopyOnWriteArrayList<Object> args, HashMap<String, Object> params);
    }

    public static final String SCHEME = "jsbridge";
    public final Context context;
    public final CallHandler engine;
    public WebViewClient delegate;

    public BridgeWebViewClient(Context context, CallHandler engine) {
        this.context = context;
        this.engine = engine;
    }

    /** Runs the bridge call [url] names; false when it is no bridge call. */
    public final boolean handleBridgeUrl(String url) {
        if (url == null || engine == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!SCHEME.equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String plugin = uri.getHost();
        String method = uri.getPath() == null ? "" : uri.getPath().replace("/", "");
        CopyOnWriteArrayList<Object> args = new CopyOnWriteArrayList<>();
        HashMap<String, Object> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            if ("callbackId".equals(name)) {
                continue;
            }
            String value = uri.getQueryParameter(name);
            if ("args".equals(name)) {
                try {
                    JSONArray array = new JSONArray(value);
                    for (int i = 0; i < array.length(); i++) {
                        args.add(array.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                params.put(name, value);
            }
        }
        engine.onBridgeCall(plugin, method, uri.getQueryParameter("callbackId"), args, params);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleBridgeUrl(url)) {
            return true;
        }
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null && handleBridgeUrl(request.getUrl().toString())) {
            return true;
        }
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
}
