package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a progress container, a progress view and seven text views under one ConstraintLayout
 * root.
 */
public final class WidgetRocketProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View progressView;

    /**
     * The seven text views all have the same type and are matched only by position, text1 through
     * text7 in order.
     */
    public WidgetRocketProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout progressContainer, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7, @NonNull View progressView) {
        this.rootLayout = rootLayout;
        this.progressContainer = progressContainer;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
