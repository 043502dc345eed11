package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * View binding for one guild main row, with an avatar, an image and six texts.
 */
public final class ItemGuildMainBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;

    /**
     * The root comes first, then the avatar, the image and the texts in one-to-six order, matching
     * the field assignments.
     */
    public ItemGuildMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleImageView avatarView, @NonNull ImageView imageView, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    /**
     * Returns the ConstraintLayout row root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
