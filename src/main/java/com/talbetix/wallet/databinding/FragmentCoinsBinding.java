package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list with a ProgressBar, under a ConstraintLayout root.
 */
public final class FragmentCoinsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments are the root, then the list, then the progress bar.
     */
    public FragmentCoinsBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
