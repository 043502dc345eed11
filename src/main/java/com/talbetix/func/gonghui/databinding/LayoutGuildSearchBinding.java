package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is the androidx MotionLayout, unlike the guild header, which uses the ui_component
 * one.
 */
public final class LayoutGuildSearchBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText searchInput;

    /**
     * clearImage comes before cancelText and backImage sits after dividerView, so positional
     * arguments must follow this order.
     */
    public LayoutGuildSearchBinding(@NonNull MotionLayout rootView,
            @NonNull ImageView clearImage, @NonNull TextView cancelText,
            @NonNull EditText searchInput, @NonNull View dividerView,
            @NonNull ImageView backImage, @NonNull TextView titleText,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.clearImage = clearImage;
        this.dividerView = dividerView;
        this.hintText = hintText;
        this.backImage = backImage;
        this.titleText = titleText;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
