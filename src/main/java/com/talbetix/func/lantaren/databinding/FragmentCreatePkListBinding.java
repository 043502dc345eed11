package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose LinearLayout root holds a single RecyclerView.
 */
public final class FragmentCreatePkListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView pkList;

    public FragmentCreatePkListBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView pkList) {
        this.rootLayout = rootLayout;
        this.pkList = pkList;
    }

    /**
     * Returns the root, not the list.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
