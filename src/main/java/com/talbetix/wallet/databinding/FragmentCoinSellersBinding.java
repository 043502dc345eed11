package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root and frameLayout are both FrameLayouts, so swapping the first and last arguments would
 * still compile.
 */
public final class FragmentCoinSellersBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The RecyclerView is passed before the SwipeRefreshLayout.
     */
    public FragmentCoinSellersBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;

    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
