package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.NestedWebView;
import com.talbetix.soulu.common.widget.RoundRelativeLayout;

/**
 * Holds a FrameLayout root with a rounded container, a progress bar and a web view.
 */
public final class DialogFragmentLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundRelativeLayout roundContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedWebView webView;

    /**
     * Each argument is stored as given; the parameter types differ, so a misordered call does not
     * compile.
     */
    public DialogFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull RoundRelativeLayout roundContainer, @NonNull ProgressBar progressBar, @NonNull NestedWebView webView) {
        this.rootView = rootView;
        this.roundContainer = roundContainer;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
