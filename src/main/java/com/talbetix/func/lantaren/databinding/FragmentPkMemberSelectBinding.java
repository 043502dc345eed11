package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for PK member selection, with a list and a progress button.
 */
public final class FragmentPkMemberSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * All three views are required and kept for the life of the binding.
     */
    public FragmentPkMemberSelectBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressButton = progressButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
