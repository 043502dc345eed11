package com.talbetix.func.gonghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * View binding for the income situation screen, a refreshable list inside a drag layout.
 */
public final class FragmentIncomeSituationBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout dragLayout;
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    /**
     * Both views must be non-null; the drag layout becomes the root.
     */
    public FragmentIncomeSituationBinding(@NonNull FixDragLayout dragLayout, @NonNull SweetRefreshRecyclerView recyclerView) {
        this.dragLayout = dragLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the drag layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return dragLayout;
    }
}
