/*
 * Settles a JavaScript dialog's JsResult by confirming it when the dialog is cancelled. It then
 * clears the client's pending result.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class AlertCancelListener implements DialogInterface.OnCancelListener {
    public final DelegatingWebChromeClient client;
    public final JsResult result;

    public AlertCancelListener(DelegatingWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DelegatingWebChromeClient delegatingWebChromeClient = this.client;
        // This throws NullPointerException if no client was given, before the result is settled or
        // cleared.
        delegatingWebChromeClient.getClass();
        this.result.confirm();
        // The result is settled first and the field cleared after, so the client never holds a
        // result that is already answered.
        delegatingWebChromeClient.pendingJsResult = null;
    }
}
