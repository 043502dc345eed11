package com.zhihu.matisse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to the selection screen's views, all final and set once.
 */
public final class FragmentMediaSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Parameter order differs from the field order: emptyText comes second, before bottomToolbar,
     * and both layouts share a type, so swapping them still compiles.
     */
    public FragmentMediaSelectionBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull TextView emptyText,
                                         @NonNull ConstraintLayout bottomToolbar,
                                         @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.bottomToolbar = bottomToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
