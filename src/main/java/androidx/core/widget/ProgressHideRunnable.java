package androidx.core.widget;

import android.view.View;

import com.talbetix.func.lantaren.ui.room.fragment.CeilingWebViewBottomDialog;

/**
 * Deferred task chosen by kind; kind 10 hides the page-load progress bar of the room's web dialog
 * once loading has finished.
 */
public final class ProgressHideRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ProgressHideRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        CeilingWebViewBottomDialog dialog = (CeilingWebViewBottomDialog) target;
        dialog.getBinding().progressBar.setVisibility(View.GONE);
    }
}
