package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Smallest list binding: a ConstraintLayout root with one RecyclerView.
 */
public final class FragmentPayChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root comes first, then the list.
     */
    public FragmentPayChannelBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout; this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }
}
