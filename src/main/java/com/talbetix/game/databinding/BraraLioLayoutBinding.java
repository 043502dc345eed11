package com.talbetix.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SlideTextView;
import com.talbetix.soulu.common.widget.SweetImageView;

public final class BraraLioLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout badgeLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final SweetImageView image1;
    @NonNull
    public final SweetImageView image2;
    @NonNull
    public final SweetImageView image3;
    @NonNull
    public final SweetImageView image4;
    @NonNull
    public final SweetImageView image5;
    @NonNull
    public final SweetImageView image6;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SlideTextView slideText1;
    @NonNull
    public final SlideTextView slideText2;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public BraraLioLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull SlideTextView slideText1, @NonNull SlideTextView slideText2, @NonNull TextView countText, @NonNull TextView priceText, @NonNull FrameLayout badgeLayout, @NonNull ImageView badgeImage, @NonNull SweetImageView image1, @NonNull SweetImageView image2, @NonNull SweetImageView image3, @NonNull SweetImageView image4, @NonNull SweetImageView image5, @NonNull SweetImageView image6, @NonNull ConstraintLayout innerLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.slideText1 = slideText1;
        this.slideText2 = slideText2;
        this.countText = countText;
        this.priceText = priceText;
        this.badgeLayout = badgeLayout;
        this.badgeImage = badgeImage;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.innerLayout = innerLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
