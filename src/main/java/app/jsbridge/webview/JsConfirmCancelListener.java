/*
 * Handles the button labelled "Cancel" in the browser client's confirm dialog. It cancels the
 * JsResult and clears the client's pending result.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmCancelListener implements DialogInterface.OnClickListener {
    public final BrowserChromeClient client;
    public final JsResult result;

    public JsConfirmCancelListener(BrowserChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        BrowserChromeClient browserChromeClient = this.client;
        // This throws NullPointerException if client is null, so the result stays unsettled in
        // that case.
        browserChromeClient.getClass();
        this.result.cancel();
        browserChromeClient.pendingJsResult = null;
    }
}
