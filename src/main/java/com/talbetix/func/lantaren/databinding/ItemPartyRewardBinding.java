package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind(). The constructor takes the icon before the amount text, the reverse of the field
 * order.
 */
public final class ItemPartyRewardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView iconImage;

    public ItemPartyRewardBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView amountText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
