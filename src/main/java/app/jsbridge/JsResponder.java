package app.jsbridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Answers one JS bridge call: calls back the page's AFJsApi.callback(id, ok, data) with the
 * call's id, once the handler has a result.
 */
public class JsResponder {
    public String callbackId;
    public WebView webView;

    public void resolve(Object data) {
        send(true, data);
    }

    public void respond(Object data) {
        send(true, data);
    }

    public void success(Object data) {
        send(true, data);
    }

    public void respondSuccess(Object data) {
        send(true, data);
    }

    public void reject(Object data) {
        send(false, data);
    }

    public void error(Object data) {
        send(false, data);
    }

    public void fail(Object data) {
        send(false, data);
    }

    public void respondFailure(Object data) {
        send(false, data);
    }

    private void send(boolean ok, Object data) {
        WebView view = webView;
        if (view == null || callbackId == null) {
            return;
        }
        String script = "AFJsApi.callback(" + JSONObject.quote(callbackId) + "," + ok + ","
                + JSONObject.quote(data == null ? "" : String.valueOf(data)) + ")";
        view.post(() -> view.evaluateJavascript(script, null));
    }
}
