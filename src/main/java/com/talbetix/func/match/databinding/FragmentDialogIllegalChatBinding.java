package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;

/**
 * Typed holder for the illegal-chat dialog. actionButton is a GradientColorTextView, while
 * sensorButton is a plain TextView.
 */
public final class FragmentDialogIllegalChatBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView contentText;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final GradientColorTextView actionButton;
    @NonNull public final TextView sensorButton;
    @NonNull public final View horizontalDividerView;
    @NonNull public final View verticalDividerView;

    /**
     * The two divider views share the View type, so swapping them at the call site compiles but
     * mislabels them.
     */
    public FragmentDialogIllegalChatBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull TextView contentText,
        @NonNull AppCompatImageView closeImage,
        @NonNull GradientColorTextView actionButton,
        @NonNull TextView sensorButton,
        @NonNull View horizontalDividerView,
        @NonNull View verticalDividerView
    ) {
        // Assignment only; no listeners are set here.
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
        this.sensorButton = sensorButton;
        this.horizontalDividerView = horizontalDividerView;
        this.verticalDividerView = verticalDividerView;
    }

    /**
     * Returns the dialog's constraint root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
