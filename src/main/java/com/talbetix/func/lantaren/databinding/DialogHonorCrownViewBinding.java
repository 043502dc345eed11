package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds one crown entry: crown image, avatar inside its container, name and level text, under a
 * LinearLayout root.
 */
public final class DialogHonorCrownViewBinding implements ViewBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout rootView;

    /**
     * nameText and levelText are both TextView; keep name before level when calling.
     */
    public DialogHonorCrownViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView crownImage, @NonNull CircleImageView avatarImage, @NonNull TextView nameText, @NonNull TextView levelText, @NonNull FrameLayout avatarContainer) {
        this.rootView = rootView;
        this.crownImage = crownImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.avatarContainer = avatarContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
