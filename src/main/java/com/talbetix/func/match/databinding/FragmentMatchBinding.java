package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.match.view.MatchProgressView;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Typed holder for the match screen. It carries both a MatchProgressView and a platform
 * ProgressBar spinner, so the two progress widgets are separate views.
 */
public final class FragmentMatchBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout leftFrameLayout;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final CircleImageView secondaryAvatarImage;
    @NonNull public final AppCompatImageView backImage;
    @NonNull public final LinearLayout stateContainer;
    @NonNull public final MatchProgressView progressBar;
    @NonNull public final ProgressBar spinnerView;
    @NonNull public final GradientColorTextView actionButton;
    @NonNull public final TextView timeText;
    @NonNull public final View borderView;

    /**
     * progressBar and spinnerView differ in type, but both avatar images share one. Keep
     * avatarImage before secondaryAvatarImage in the call.
     */
    public FragmentMatchBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout leftFrameLayout,
        @NonNull CircleImageView avatarImage,
        @NonNull CircleImageView secondaryAvatarImage,
        @NonNull AppCompatImageView backImage,
        @NonNull LinearLayout stateContainer,
        @NonNull MatchProgressView progressBar,
        @NonNull ProgressBar spinnerView,
        @NonNull GradientColorTextView actionButton,
        @NonNull TextView timeText,
        @NonNull View borderView
    ) {
        // Assignment only; the visibility of the spinner and progress views is left to the caller.
        this.rootView = rootView;
        this.leftFrameLayout = leftFrameLayout;
        this.avatarImage = avatarImage;
        this.secondaryAvatarImage = secondaryAvatarImage;
        this.backImage = backImage;
        this.stateContainer = stateContainer;
        this.progressBar = progressBar;
        this.spinnerView = spinnerView;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.borderView = borderView;
    }

    /**
     * Returns the outer constraint root, not stateContainer.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
