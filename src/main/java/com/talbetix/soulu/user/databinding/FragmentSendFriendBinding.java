/*
 * Binds the fragment_send_friend layout, rooted in a FixDragLayout, to two RecyclerViews, two
 * SwipeRefreshLayouts and a plain View. inflate builds the tree and bind resolves the five
 * children by id in order. If one is not found, bind fails with a NullPointerException that names
 * the first missing one.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSendFriendBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * Typed only as View and found under the loading id, so a view of any class at that id
     * satisfies the lookup.
     */
    @NonNull
    public final View placeholderView;

    /**
     * Filled from the constructor's refreshLayout parameter, which bind takes from the
     * swipe_refresh id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Taken from second_refresh_layout, a different id from swipe_refresh, so it holds a separate
     * view from swipeRefresh.
     */
    @NonNull
    public final SwipeRefreshLayout secondRefreshLayout;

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
        this.swipeRefresh = refreshLayout;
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

    @NonNull
    public static FragmentSendFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Built detached, with parent only informing layout params; attachToParent true adds the
        // root to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_send_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The five lookups share one id variable, reassigned before each call, so the
            // exception below can name whichever lookup stopped the block.
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.list_default;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            // Assigned to a plain View, so this step fails only if no view with this id exists.
            id = R.id.loading;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.second_refresh_layout;
            SwipeRefreshLayout secondRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to FixDragLayout here; a layout with a different root type throws
            // ClassCastException even when all five children exist.
            return new FragmentSendFriendBinding((FixDragLayout) rootView, recyclerView, secondRecyclerView, placeholderView, refreshLayout, secondRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
