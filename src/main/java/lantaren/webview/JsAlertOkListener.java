/*
 * Dialog button listener that confirms the captured JavaScript result, letting the waiting page
 * script continue. The client reference is held but not otherwise used.
 */
package lantaren.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsAlertOkListener implements DialogInterface.OnClickListener {
    public final JsChromeClient host;
    public final JsResult result;

    public JsAlertOkListener(JsChromeClient host, JsResult result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        host.getClass();
        result.confirm();
    }
}
