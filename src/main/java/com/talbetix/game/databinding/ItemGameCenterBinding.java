package com.talbetix.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

public final class ItemGameCenterBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    public ItemGameCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull CircleImageView avatarImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
