package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the phone list fragment views, with a FixDragLayout root wrapping a refresh layout and a
 * RecyclerView.
 */
public final class FragmentPhoneListBinding implements ViewBinding {

    @NonNull
    public final FixDragLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is passed before the SmartRefreshLayout, the reverse of the field order.
     */
    public FragmentPhoneListBinding(@NonNull FixDragLayout rootView, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both traces are closed before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        return this.rootView;
    }
}
