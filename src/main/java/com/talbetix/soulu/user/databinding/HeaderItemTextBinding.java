package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds a header item whose root is a ConstraintLayout with one TextView child.
 */
public final class HeaderItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    public HeaderItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The two beginTrace calls are closed by the two endTrace calls before returning, keeping
        // the trace depth unchanged.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        return rootLayout;
    }
}
