package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds two lists, and the first list also serves as the layout root.
 */
public final class FragmentGiftSeriesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;

    /**
     * The first argument becomes primaryList and is the view that getRoot returns.
     */
    public FragmentGiftSeriesBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        // The root is primaryList itself; secondaryList is never returned as the root.
        RecyclerView recyclerView = this.primaryList;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        return recyclerView;
    }
}
