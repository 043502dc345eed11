/*
 * Mirrors a web view's loading progress on the bottom dialog's progress bar, showing the bar
 * during loading and posting a runnable 500 ms after progress reaches 100.
 */
package app.lantaren.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.widget.ProgressHideRunnable;

import com.talbetix.func.lantaren.ui.room.fragment.CeilingWebViewBottomDialog;

public final class ProgressChromeClient extends WebChromeClient {
    private final CeilingWebViewBottomDialog dialog;

    public ProgressChromeClient(CeilingWebViewBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Shows the bar only for values below 100, so a load that first reports 100 leaves a
        // hidden bar hidden.
        if (dialog.getBinding().progressBar.getVisibility() != View.VISIBLE && newProgress != 100) {
            dialog.getBinding().progressBar.setVisibility(View.VISIBLE);
        }
        dialog.getBinding().progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            dialog.getBinding().progressBar.postDelayed(new ProgressHideRunnable(dialog, 10), 500L);
        }
    }

}
