/*
 * Binds the dialog_fragment_layout layout, a FrameLayout root holding a RoundRelativeLayout
 * container, a ProgressBar and a NestedWebView. inflate inflates the layout and passes the root to
 * bind. bind resolves round_container, progress_bar and web_view in that order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.NestedWebView;
import com.talbetix.soulu.common.widget.RoundRelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * The three parameters have different types, so a misordered call here does not compile.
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

    @NonNull
    public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached; the explicit addView below does the attaching when
        // requested.
        View root = inflater.inflate(R.layout.dialog_fragment_layout, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.round_container;
            RoundRelativeLayout roundContainer = ViewBindings.findChildViewById(rootView, id);
            if (roundContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new DialogFragmentLayoutBinding((FrameLayout) rootView, roundContainer, progressBar, webView);
        }
        // For example, if web_view is missing, both earlier lookups have already succeeded and the
        // message names web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
