package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a FrameLayout root that holds a single RecyclerView.
 */
public final class FragmentEmojiListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentEmojiListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // There are two begins followed by two ends. The pairs must stay balanced, or the trace
        // spans are left open.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        return this.rootView;
    }
}
