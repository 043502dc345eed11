/*
 * Handles the cancel button of a JavaScript confirm dialog. It cancels the JsResult, clears the
 * client's pending result and dismisses the dialog.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ConfirmCancelButtonListener implements DialogInterface.OnClickListener {
    public final DelegatingWebChromeClient client;
    public final JsResult result;

    public ConfirmCancelButtonListener(DelegatingWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DelegatingWebChromeClient delegatingWebChromeClient = this.client;
        // This throws NullPointerException if client is null, before the result is cancelled.
        delegatingWebChromeClient.getClass();
        this.result.cancel();
        // The field is cleared only after the result is settled, matching the other dialog
        // listeners.
        delegatingWebChromeClient.pendingJsResult = null;
        dialogInterface.dismiss();
    }
}
