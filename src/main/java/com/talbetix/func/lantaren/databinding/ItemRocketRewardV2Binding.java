package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root comes last in the constructor but first among the fields. Pass arguments by name to
 * avoid mixing them up.
 */
public final class ItemRocketRewardV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    public ItemRocketRewardV2Binding(@NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView descText, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
