package app.jsbridge;

import android.webkit.WebView;

/**
 * The answer side of one JS bridge call, as JsCallDispatcher.dispatchCall makes it for the handler: the call's
 * callbackId and its page's WebView. How an answer reaches the page is the part of the page's bridge script (its
 * mapp object, which the scripts of BridgeRegistry call); neither that script nor any code of the app that calls
 * dispatchCall or names the answer's form is in the repository, so an answer goes nowhere.
 */
public class JsResponder {
    public String callbackId;
    public WebView webView;

    public void resolve(Object data) {
    }

    public void reject(Object data) {
    }
}
