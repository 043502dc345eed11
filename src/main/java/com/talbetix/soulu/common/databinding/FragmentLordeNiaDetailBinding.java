/*
 * Binds fragment_lorde_nia_detail, whose root is a FixDragLayout, together with a RecyclerView, a
 * SwipeRefreshLayout and two plain Views found by id. inflate creates the tree and passes it to
 * bind, which checks recycler_view, refresh_layout, top_view and bottom_view in that order and
 * throws naming the first one absent. getRoot returns the stored root directly, with two nested
 * trace begin/end pairs before the return.
 */
package com.talbetix.soulu.common.databinding;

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

public final class FragmentLordeNiaDetailBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * topView and bottomView are kept as plain Views, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;

    public FragmentLordeNiaDetailBinding(@NonNull FixDragLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView, @NonNull View bottomView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The spans open and close with nothing between them, so they mark that getRoot ran rather
        // than time any work.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaDetailBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaDetailBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaDetailBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaDetailBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentLordeNiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLordeNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the FixDragLayout root itself; attaching is
        // left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lorde_nia_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLordeNiaDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break leaves it at the missing child; for example, if
        // refresh_layout is absent, recycler_view has been found, the message names
        // refresh_layout, and top_view and bottom_view are never searched.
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

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // FixDragLayout throws ClassCastException here.
            return new FragmentLordeNiaDetailBinding((FixDragLayout) rootView, recyclerView, refreshLayout, topView, bottomView);
        }
        // getResourceName converts the stored id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
