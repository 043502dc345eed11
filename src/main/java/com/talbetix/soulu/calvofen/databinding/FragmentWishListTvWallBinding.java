package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the wish list wall screen: a list inside a swipe refresh layout. All three views are
 * fixed at construction.
 */
public final class FragmentWishListTvWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentWishListTvWallBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                         @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace calls are nested as begin, begin, end, end. rootView is read before the outer
        // end, and that read is what the method returns.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding");
        return constraintLayout;
    }
}
