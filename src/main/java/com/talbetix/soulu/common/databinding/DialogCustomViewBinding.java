package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding that holds a single FrameLayout root. It has no inflate method, so it can only be built
 * by passing an existing view to the constructor.
 */
public final class DialogCustomViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DialogCustomViewBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * Returns the view given to the constructor, with paired trace calls around it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCustomViewBinding");
        return this.rootView;
    }
}
