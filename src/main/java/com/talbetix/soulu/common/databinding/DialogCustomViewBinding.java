/*
 * Wraps the dialog_custom_view layout, whose root FrameLayout is the only view it exposes. Both
 * inflate methods end in bind, which casts the root and builds the binding without looking up any
 * children, so no missing child id can make it fail.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogCustomViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DialogCustomViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        return this.rootView;
    }

    @NonNull
    public static DialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; addView below attaches the view only when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomViewBinding bind(@NonNull View rootView) {
        // Throws a ClassCastException if rootView is not a FrameLayout. No child lookups happen
        // here.
        return new DialogCustomViewBinding((FrameLayout) rootView);
    }
}
