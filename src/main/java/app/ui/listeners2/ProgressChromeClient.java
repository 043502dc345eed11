/*
 * Drives the dialog's progress bar from WebView load progress. Each update shows a hidden bar when
 * progress is below 100 and writes the new value. At exactly 100, it schedules a runnable built
 * from the dialog and 8 on the bar 500 ms later. The bar is reached through the dialog's binding
 * on every call.
 */
package app.ui.listeners2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.talbetix.soulu.common.fragment.WebViewBottomDialog;

import app.trace.TraceLog;

public final class ProgressChromeClient extends WebChromeClient {
    public final WebViewBottomDialog dialog;

    public ProgressChromeClient(WebViewBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        TraceLog.beginTrace("onProgressChanged", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$1");
        super.onProgressChanged(view, newProgress);
        WebViewBottomDialog dialog = this.dialog;
        // A bar that is not visible is shown for any progress below 100.
        if (WebViewBottomDialog.getBinding(dialog).progressBar.getVisibility() != View.VISIBLE && newProgress != 100) {
            WebViewBottomDialog.getBinding(dialog).progressBar.setVisibility(View.VISIBLE);
        }
        // The value is written even when it is 100, so a visible bar shows full before the delayed
        // runnable runs.
        WebViewBottomDialog.getBinding(dialog).progressBar.setProgress(newProgress);
        // Only exactly 100 schedules the runnable. Repeated 100 reports each post another one.
        if (newProgress == 100) {
            WebViewBottomDialog.getBinding(dialog).progressBar.postDelayed(new androidx.media3.ui.u5d1_2(dialog, 8), 500L);
        }
        TraceLog.endTrace("onProgressChanged", "com/talbetix/soulu/common/fragment/WebViewBottomDialog$initWebView$1");
    }
}
