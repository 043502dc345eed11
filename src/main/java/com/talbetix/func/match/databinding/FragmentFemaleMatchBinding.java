package com.talbetix.func.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Typed holder for the female match card. headerText and actionButton are both
 * GradientColorTextView.
 */
public final class FragmentFemaleMatchBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final AppCompatImageView genderImage;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final GradientColorTextView headerText;
    @NonNull public final GradientColorTextView actionButton;
    @NonNull public final View dividerView;

    /**
     * headerText and actionButton have the same type, so their order in the call must match or the
     * labels swap silently.
     */
    public FragmentFemaleMatchBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleImageView avatarImage,
        @NonNull AppCompatImageView genderImage,
        @NonNull AppCompatTextView nameText,
        @NonNull GradientColorTextView headerText,
        @NonNull GradientColorTextView actionButton,
        @NonNull View dividerView
    ) {
        // Stores the given views unchanged.
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.genderImage = genderImage;
        this.nameText = nameText;
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
    }

    /**
     * Returns the card's constraint root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
