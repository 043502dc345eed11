package app.webchrome;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelClickListener implements DialogInterface.OnClickListener {

    public final AppWebChromeClient chromeClient;
    public final JsResult jsResult;

    public JsCancelClickListener(AppWebChromeClient appWebChromeClient, JsResult jsResult) {
        this.chromeClient = appWebChromeClient;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppWebChromeClient chromeClient = this.chromeClient;
        chromeClient.getClass();
        this.jsResult.cancel();
        chromeClient.pendingJsResult = null;
    }
}
