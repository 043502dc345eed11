package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;

/**
 * Holds direct references to the invite user list: a loading indicator over a refreshable list
 * inside one frame.
 */
public final class FragmentInviteUserListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    /**
     * The progress bar comes before the list. The list type is SweetRefreshRecyclerView, which has
     * its own refresh handling.
     */
    public FragmentInviteUserListBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull SweetRefreshRecyclerView sweetRefreshRecyclerView) {
        this.container = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = sweetRefreshRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }
}
