package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the room edit list, which holds a single RecyclerView.
 */
public final class FragmentRoomEditListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is stored as given; an adapter and layout manager are set by the caller.
     */
    public FragmentRoomEditListBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
