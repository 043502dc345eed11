package com.talbetix.plugin.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.HomeTabLayout;
import com.talbetix.soulu.common.widget.RechargeTimeView;

/**
 * View binding for the circle tab fragment. It holds a `FrameLayout` root with a tab layout, a
 * recharge timer, two images, a divider and a `ViewPager2`. There is no `bind` method here, so all
 * views come through the constructor.
 */
public final class FragmentCircleTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView trailingImage;

    @NonNull
    public final RechargeTimeView rechargeTime;

    @NonNull
    public final HomeTabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns each view as given. Callers must pass views from the same inflated layout so that
     * `getRoot` and the children match.
     */
    public FragmentCircleTabBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView leadingImage,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView trailingImage,
            @NonNull RechargeTimeView rechargeTime,
            @NonNull HomeTabLayout tabLayout,
            @NonNull View divider,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.leadingImage = leadingImage;
        this.contentLayout = contentLayout;
        this.trailingImage = trailingImage;
        this.rechargeTime = rechargeTime;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
