/*
 * Cancels a JavaScript dialog's JsResult when the dialog itself is cancelled, for example by the
 * back key. It then clears the client's pending result.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    public final DelegatingWebChromeClient client;
    public final JsResult result;

    public ConfirmCancelListener(DelegatingWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DelegatingWebChromeClient delegatingWebChromeClient = this.client;
        // This throws NullPointerException if client is null, so the result stays unsettled in
        // that case.
        delegatingWebChromeClient.getClass();
        this.result.cancel();
        delegatingWebChromeClient.pendingJsResult = null;
    }
}
