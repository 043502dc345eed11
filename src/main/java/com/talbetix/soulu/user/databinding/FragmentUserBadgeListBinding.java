/*
 * Binds the fragment_user_badge_list layout, rooted in a FixDragLayout, to its RecyclerView and
 * SwipeRefreshLayout. inflate builds the tree and bind resolves the two children by id. bind
 * returns a binding only when both are found; otherwise it throws a NullPointerException that
 * names the missing id.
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
        // The nested begin and end trace calls close in reverse order before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeListBinding");
        return root;
    }

    @NonNull
    public static FragmentUserBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attachment, so the root
        // carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBadgeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by addView below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_badge_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBadgeListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run recycler_view then refresh_layout; if both are absent, the first break
        // leaves id at recycler_view and that name is reported.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast to FixDragLayout fails with ClassCastException if the layout's root is
            // another type.
            return new FragmentUserBadgeListBinding((FixDragLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
