package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.share.ShareRoomToMoreRecyclerView;

/**
 * Binding for the "more" share page: a divider above a list of other share targets.
 */
public final class FragmentTorreVikToMoreBinding implements ViewBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final ShareRoomToMoreRecyclerView moreRecyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root comes first, then the divider, then the list.
     */
    public FragmentTorreVikToMoreBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ShareRoomToMoreRecyclerView shareRoomToMoreRecyclerView) {
        this.rootView = constraintLayout;
        this.dividerView = view;
        this.moreRecyclerView = shareRoomToMoreRecyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
