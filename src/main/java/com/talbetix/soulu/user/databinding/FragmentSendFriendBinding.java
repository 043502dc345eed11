package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * View binding for a layout rooted at a FixDragLayout with two RecyclerView and SwipeRefreshLayout
 * pairs plus a placeholder View. Fields are final and set only here.
 */
public final class FragmentSendFriendBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout secondRefreshLayout;

    /**
     * The two RecyclerViews and the two SwipeRefreshLayouts share types, so passing them swapped
     * compiles but wires each list to the other refresh layout. Keep the first and second pairs in
     * the declared order.
     */
    public FragmentSendFriendBinding(
            @NonNull FixDragLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView secondRecyclerView,
            @NonNull View placeholderView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull SwipeRefreshLayout secondRefreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.placeholderView = placeholderView;
        this.refreshLayout = refreshLayout;
        this.secondRefreshLayout = secondRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding");
        return root;
    }
}
