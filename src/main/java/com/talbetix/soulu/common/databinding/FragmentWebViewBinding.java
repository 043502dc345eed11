package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the web view fragment: a root frame, an inner container, a progress bar and
 * the web view.
 */
public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * The root and container are both frame layouts, so passing them in swapped order compiles but
     * attaches content to the wrong frame.
     */
    public FragmentWebViewBinding(@NonNull FrameLayout rootLayout,
                                   @NonNull FrameLayout containerLayout,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Returns the outer frame, not the container; the doubled trace calls stay balanced.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding");
        FrameLayout frameLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding");
return frameLayout;
    }

}
