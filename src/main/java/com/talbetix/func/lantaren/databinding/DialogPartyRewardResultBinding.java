package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a reward result dialog. All nine views are final and must be non-null at
 * construction. The two lists are held separately so each can have its own adapter.
 */
public final class DialogPartyRewardResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView rewardImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout resultLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RecyclerView topRecyclerView;

    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Parameter order matches field order. A caller that swaps the two RecyclerView or the two
     * TextView arguments still compiles but binds the wrong views.
     */
    public DialogPartyRewardResultBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView rewardImage, @NonNull TextView titleText,
            @NonNull ConstraintLayout resultLayout, @NonNull ImageView avatarImage,
            @NonNull RecyclerView topRecyclerView, @NonNull RecyclerView bottomRecyclerView,
            @NonNull TextView amountText, @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.rewardImage = rewardImage;
        this.titleText = titleText;
        this.resultLayout = resultLayout;
        this.avatarImage = avatarImage;
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
    }

    /**
     * Returns the outer ConstraintLayout, not the nested resultLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
