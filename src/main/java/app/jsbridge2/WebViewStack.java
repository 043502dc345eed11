/*
 * Holds a single process-wide static stack of WebViews; the holder's singleton instance has no
 * state of its own.
 */
package app.jsbridge2;

import android.webkit.WebView;

import java.util.Stack;

public final class WebViewStack {
    public final static Stack<WebView> webViews = new Stack<>();

    public static final class InstanceHolder {
        public final static WebViewStack INSTANCE = new WebViewStack();
    }
}
