package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;

public final class FragmentDialogSubsSuccessBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final GradientColorTextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Every argument is stored, in argument order, so the constructor order has to match the field
     * meanings listed above.
     */
    public FragmentDialogSubsSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = rootView;
        this.contentLayout = constraintLayout;
        this.statusIcon = appCompatImageView;
        this.backgroundImage = imageView;
        this.titleText = gradientColorTextView;
        this.messageText = textView;
        this.subtitleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The root is the outer layout; contentLayout is a separate child.
        return rootLayout;
    }
}
