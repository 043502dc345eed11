package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentSuperStartSubscribeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final GradientColorTextView subscribeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final BannerViewPager bannerPager;

    /**
     * The inner ConstraintLayout argument is not stored. subscribeButton is the
     * GradientColorTextView, and the two plain TextViews become titleText and then
     * descriptionText.
     */
    public FragmentSuperStartSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull BannerViewPager bannerViewPager) {
        this.rootLayout = rootView;
        this.backgroundImage = imageView;
        this.closeImage = imageView2;
        this.bannerContainer = frameLayout;
        this.divider = view;
        this.recyclerView = recyclerView;
        this.subscribeButton = gradientColorTextView;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.bannerPager = bannerViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The root is the first constructor argument.
        return rootLayout;
    }
}
