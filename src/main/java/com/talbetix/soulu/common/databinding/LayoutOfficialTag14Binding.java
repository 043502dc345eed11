package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for an official tag layout whose only view is its FrameLayout root.
 */
public final class LayoutOfficialTag14Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The root is the whole binding; no children are looked up.
     */
    public LayoutOfficialTag14Binding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * Returns the stored FrameLayout inside two matched pairs of trace calls.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        return this.rootView;
    }
}
