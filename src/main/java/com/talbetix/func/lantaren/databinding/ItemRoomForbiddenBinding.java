package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientTextView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Has no bind(). The constructor takes nine views in an order that differs from the field
 * declarations.
 */
public final class ItemRoomForbiddenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView crownImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView frameImage;
    @NonNull
    public final GradientTextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * The argument order is root, divider, avatar, frame, badge, crown, name, description, time.
     * Three of these are AppCompatImageView, so swapping them still compiles.
     */
    public ItemRoomForbiddenBinding(@NonNull FrameLayout rootLayout, @NonNull View dividerView, @NonNull CircleImageView avatar, @NonNull AppCompatImageView frameImage, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView crownImage, @NonNull GradientTextView nameText, @NonNull TextView descText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.avatar = avatar;
        this.frameImage = frameImage;
        this.badgeImage = badgeImage;
        this.crownImage = crownImage;
        this.nameText = nameText;
        this.descText = descText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
