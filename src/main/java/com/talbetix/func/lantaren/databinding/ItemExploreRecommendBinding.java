package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups three recommend-item bindings. Each one must be a complete binding from
 * ItemExploreRecommendItemBinding.bind or its constructor.
 */
public final class ItemExploreRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ItemExploreRecommendItemBinding item1;

    @NonNull
    public final ItemExploreRecommendItemBinding item2;

    @NonNull
    public final ItemExploreRecommendItemBinding item3;

    public ItemExploreRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ItemExploreRecommendItemBinding item1, @NonNull ItemExploreRecommendItemBinding item2, @NonNull ItemExploreRecommendItemBinding item3) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
