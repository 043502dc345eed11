/*
 * Cancel listener that cancels the captured JavaScript result when the dialog is cancelled. The
 * page's confirm call then resolves as false instead of waiting.
 */
package lantaren.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnCancelListener {
    public final JsChromeClient host;
    public final JsResult result;

    public JsCancelListener(JsChromeClient host, JsResult result) {
        this.host = host;
        this.result = result;
    }
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        host.getClass();
        result.cancel();
    }
}
