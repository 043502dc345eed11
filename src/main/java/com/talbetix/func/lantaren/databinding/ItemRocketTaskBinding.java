package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the last constructor argument. Each text view must go into its matching position:
 * title, then description, then reward.
 */
public final class ItemRocketTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView rewardText;

    public ItemRocketTaskBinding(@NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView descText, @NonNull TextView rewardText, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
        this.rewardText = rewardText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
