/*
 * Cancels a JavaScript dialog's JsResult when the dialog is cancelled, for example by the back
 * key. It then clears the browser client's pending result.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogCancelListener implements DialogInterface.OnCancelListener {
    public final BrowserChromeClient client;
    public final JsResult result;

    public JsDialogCancelListener(BrowserChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        BrowserChromeClient browserChromeClient = this.client;
        // This throws NullPointerException if client is null, before the result is cancelled.
        browserChromeClient.getClass();
        this.result.cancel();
        browserChromeClient.pendingJsResult = null;
    }
}
