/*
 * Handles the Ok button of a JavaScript confirm dialog. It confirms the JsResult, clears the
 * client's pending result and dismisses the dialog.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ConfirmOkListener implements DialogInterface.OnClickListener {
    public final DelegatingWebChromeClient client;
    public final JsResult result;

    public ConfirmOkListener(DelegatingWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DelegatingWebChromeClient delegatingWebChromeClient = this.client;
        // This throws NullPointerException if client is null, before the result is confirmed.
        delegatingWebChromeClient.getClass();
        this.result.confirm();
        // Clearing after confirming keeps the client from holding a result that is already
        // answered.
        delegatingWebChromeClient.pendingJsResult = null;
        dialogInterface.dismiss();
    }
}
