package com.talbetix.func.backpack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * View references for the backpack list, whose root is a FixDragLayout rather than a plain layout.
 */
public final class FragmentBackpackListBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * All three views are required; rootView becomes the value returned by getRoot.
     */
    public FragmentBackpackListBinding(@NonNull FixDragLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
