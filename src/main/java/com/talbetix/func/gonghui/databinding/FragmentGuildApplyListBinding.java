package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;

/**
 * View binding for the guild apply list, with a progress bar and a refreshable list in a
 * LinearLayout.
 */
public final class FragmentGuildApplyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    /**
     * The root comes first; the progress bar and the list are stored as given.
     */
    public FragmentGuildApplyListBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressBar progressBar, @NonNull SweetRefreshRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
