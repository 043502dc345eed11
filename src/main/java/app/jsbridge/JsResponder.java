package app.jsbridge;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers one JS bridge call (callbackId) on its page. The answer goes to the page through the
 * bridge's own page-side entry, mapp.disPatchEvent (as JsBridgeEngine.dispatchEvent sends events),
 * as {"callbackId", "ok", "data"}, once the handler has a result.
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

    public void reject(Object data) {
        send(false, data);
    }

    public void error(Object data) {
        send(false, data);
    }

    public void fail(Object data) {
        send(false, data);
    }

    private void send(boolean ok, Object data) {
        WebView view = webView;
        if (view == null || callbackId == null) {
            return;
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("callbackId", callbackId);
            answer.put("ok", ok);
            answer.put("data", data == null ? "" : String.valueOf(data));
        } catch (JSONException e) {
            return;
        }
        String script = "javascript:mapp.disPatchEvent(" + JSONObject.quote(answer.toString()) + ");";
        view.post(() -> view.loadUrl(script));
    }
}
