package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * View binding for the guild anchor list, with a progress bar and a refreshable list inside a drag
 * layout.
 */
public final class FragmentGuildAnchorListBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout dragLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    /**
     * The drag layout comes first and is the view getRoot returns.
     */
    public FragmentGuildAnchorListBinding(@NonNull FixDragLayout dragLayout, @NonNull ProgressBar progressBar, @NonNull SweetRefreshRecyclerView recyclerView) {
        this.dragLayout = dragLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the drag layout, which holds the progress bar and the list.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return dragLayout;
    }
}
