package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding whose CardView root wraps a BannerViewPager. Its fields match
 * FragmentBannerWidgetBinding.
 */
public final class FragmentBannerWidgetBigBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final BannerViewPager bannerPager;

    public FragmentBannerWidgetBigBinding(@NonNull CardView rootCard,
            @NonNull BannerViewPager bannerPager) {
        this.rootCard = rootCard;
        this.bannerPager = bannerPager;
    }

    /**
     * The root is the CardView itself, not the pager inside it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
