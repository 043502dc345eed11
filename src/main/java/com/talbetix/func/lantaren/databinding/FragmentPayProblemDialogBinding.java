package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for the pay problem dialog. Its root is a FrameLayout, so children stack rather than
 * being constrained.
 */
public final class FragmentPayProblemDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The title and subtitle are both TextViews; swapping their arguments would compile but show
     * text in the wrong place.
     */
    public FragmentPayProblemDialogBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull CircleImageView avatarImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.progressButton = progressButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
