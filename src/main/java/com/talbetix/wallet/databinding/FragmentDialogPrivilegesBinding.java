package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.SvgaView;

public final class FragmentDialogPrivilegesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final GradientColorTextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The CardView, inner ConstraintLayout and first two ImageViews are only partly kept: the
     * first ImageView becomes badgeImage, the third becomes iconImage, and the second ImageView is
     * not stored.
     */
    public FragmentDialogPrivilegesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2, @NonNull SvgaView svgaView, @NonNull ImageView imageView3, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.badgeImage = imageView;
        this.svgaView = svgaView;
        // The third ImageView argument, not the second, is bound to iconImage.
        this.iconImage = imageView3;
        this.titleText = gradientColorTextView;
        this.descriptionText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The root is the first constructor argument, not the inner layout.
        return rootLayout;
    }
}
