/*
 * Binds the fragment_web_view layout, whose root is a FrameLayout. inflate creates the tree, may
 * add it to a parent, and passes the root to bind. bind requires a progress_bar and a web_view
 * child. The binding stores the root under two field names, and getRoot returns it.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * bind passes the same rootView object for containerLayout as for rootLayout, so
     * containerLayout is the root itself and not a separate child.
     */
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public FragmentWebViewBinding(@NonNull FrameLayout rootLayout,
                                   @NonNull FrameLayout containerLayout,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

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

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind gets the layout's own root. With attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        int id;
        // progress_bar is searched first. If it is missing, id stays R.id.progress_bar at the
        // break and web_view is not searched.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout once for each FrameLayout parameter; a root of any
            // other type throws ClassCastException.
            return new FragmentWebViewBinding((FrameLayout) rootView, (FrameLayout) rootView, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
