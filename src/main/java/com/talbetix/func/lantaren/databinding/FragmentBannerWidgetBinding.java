package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Same fields as the Big variant. It is kept as a distinct type so each layout gets its own
 * binding.
 */
public final class FragmentBannerWidgetBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final BannerViewPager bannerPager;

    public FragmentBannerWidgetBinding(@NonNull CardView rootCard,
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
