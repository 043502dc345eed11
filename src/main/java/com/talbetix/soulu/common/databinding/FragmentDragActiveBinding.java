package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of a layout whose root is a LinearLayoutCompat; rootView is final and assigned
 * once in the constructor.
 */
public final class FragmentDragActiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public FragmentDragActiveBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end calls here wrap the nested pair in getRootLayout, so one getRoot call
        // records two nested "getRoot" spans.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        LinearLayoutCompat r = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        return r;
    }

    @NonNull
    public final LinearLayoutCompat getRootLayout() {
        // This uses the label "getRoot" as well, so traces from this method and from getRoot share
        // one name.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        return this.rootView;
    }
}
