package com.talbetix.func.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * View binding for the family search screen, whose root is a FixDragLayout holding a
 * swipe-to-refresh list.
 */
public final class FragmentFamilySearchBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout dragLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Every view must be non-null; the drag layout passed here is the one getRoot returns.
     */
    public FragmentFamilySearchBinding(@NonNull FixDragLayout dragLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.dragLayout = dragLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The root is the drag layout, so the refresh layout and list sit inside it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return dragLayout;
    }
}
