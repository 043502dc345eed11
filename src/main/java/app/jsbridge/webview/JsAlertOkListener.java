/*
 * Handles the Ok button of a JavaScript alert shown by the browser client. It confirms the
 * JsResult and clears the client's pending result.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsAlertOkListener implements DialogInterface.OnClickListener {
    public final BrowserChromeClient client;
    public final JsResult result;

    public JsAlertOkListener(BrowserChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        BrowserChromeClient browserChromeClient = this.client;
        // This throws NullPointerException if client is null, before the result is confirmed.
        browserChromeClient.getClass();
        this.result.confirm();
        browserChromeClient.pendingJsResult = null;
    }
}
