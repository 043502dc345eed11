/*
 * Binds dialog_loading and exposes only its root FrameLayout. The one-argument inflate checks that
 * a child with id progress_bar1 exists before building the binding, and throws a
 * NullPointerException naming that id if it does not. The three-argument inflate and bind only
 * cast the root. getRoot reaches the root through getRootLayout, which returns the same field
 * typed as FrameLayout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DialogLoadingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    public DialogLoadingBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    /**
     * Typed accessor used by getRoot. Callers that need FrameLayout methods can use it instead of
     * casting getRoot's result.
     */
    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        FrameLayout frameLayout = this.root;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        return frameLayout;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        // No parent is given, so the view is not attached and gets no layout params from a
        // container.
        View inflate = layoutInflater.inflate(R.layout.dialog_loading, null, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        // The ProgressBar is checked only for presence. It is not kept in any field.
        if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar1)) != null) {
            DialogLoadingBinding dialogLoadingBinding = new DialogLoadingBinding((FrameLayout) inflate);
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
            return dialogLoadingBinding;
        }
        // Only one id is checked, so the message always names progress_bar1.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.progress_bar1)));
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        // Delegates to getRootLayout, so both accessors always return the same object.
        FrameLayout root = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingBinding");
        return root;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; addView below attaches the view only when asked, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Makes no child check, unlike the one-argument inflate, so a layout without progress_bar1
        // still binds on this path.
        return new DialogLoadingBinding((FrameLayout) rootView);
    }
}
