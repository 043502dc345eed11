package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * View binding for a FixDragLayout-rooted layout with a single RecyclerView inside a
 * SwipeRefreshLayout. All three references are final and fixed at construction.
 */
public final class FragmentUserBadgeListBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentUserBadgeListBinding(
            @NonNull FixDragLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        return root;
    }
}
