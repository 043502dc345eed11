package app.webchrome;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelCancelListener implements DialogInterface.OnCancelListener {

    public final AppWebChromeClient chromeClient;
    public final JsResult jsResult;

    public JsCancelCancelListener(AppWebChromeClient appWebChromeClient, JsResult jsResult) {
        this.chromeClient = appWebChromeClient;
        this.jsResult = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppWebChromeClient chromeClient = this.chromeClient;
        chromeClient.getClass();
        this.jsResult.cancel();
        chromeClient.pendingJsResult = null;
    }
}
