package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views for a left and a right score, each with its own container, text and plain marker
 * view.
 */
public final class WidgetPkScoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final TextView leftScore;
    @NonNull
    public final TextView rightScore;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewRight;

    /**
     * Left and right arguments share types, so swapping a pair compiles but mirrors the display.
     */
    public WidgetPkScoreBinding(@NonNull ConstraintLayout rootLayout, @NonNull View viewLeft, @NonNull View viewRight, @NonNull FrameLayout leftContainer, @NonNull FrameLayout rightContainer, @NonNull TextView leftScore, @NonNull TextView rightScore) {
        this.rootLayout = rootLayout;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftScore = leftScore;
        this.rightScore = rightScore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
