/*
 * Binds activity_pay_web to a progress bar and a PayWebView under a FrameLayout root. inflate
 * turns the layout into views, and bind pulls out both children. If either is missing, bind throws
 * a NullPointerException that names the id it found missing first.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.PayWebView;

/**
 * Binding of activity_pay_web.
 */
public final class ActivityPayWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PayWebView webView;

    private ActivityPayWebBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull PayWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so the parent only supplies layout params; a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_pay_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayWebBinding bind(@NonNull View rootView) {
        int id;
        // progress_bar is checked before web_view, so when both are absent the error names
        // progress_bar.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.web_view;
            // The generic result is cast at this assignment, so a view with this id that is not a
            // PayWebView throws ClassCastException here.
            PayWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityPayWebBinding((FrameLayout) rootView, progressBar, webView);
        }
        // Reached only by a break; it turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
