package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientTextView;

/**
 * Holds a GradientTextView next to plain labels and an image, under a ConstraintLayout root.
 */
public final class ItemAristocracyDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GradientTextView gradientTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1, textView2, textView3;


    /**
     * The argument order (textView1, gradient, textView2, imageView, textView3) differs from the
     * order in which the fields are assigned.
     */
    public ItemAristocracyDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull GradientTextView gradientTextView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3) {
        this.rootLayout = rootLayout;
        this.gradientTextView = gradientTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
