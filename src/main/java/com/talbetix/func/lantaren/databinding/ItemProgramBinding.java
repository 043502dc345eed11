package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind(). All nine views are passed to the constructor, whose parameter order (cover, icon,
 * title, divider, description, info, left, right) differs from the field declarations.
 */
public final class ItemProgramBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;

    public ItemProgramBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView coverImage, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull View dividerView, @NonNull TextView descText, @NonNull LinearLayout infoLayout, @NonNull TextView leftText, @NonNull TextView rightText) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.descText = descText;
        this.infoLayout = infoLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
