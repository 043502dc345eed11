package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Binding for the active banner layout: pager, indicator and background image under a FrameLayout
 * root.
 */
public final class LayoutActiveBinding implements ViewBinding {
    @NonNull
    public final BannerViewPager bannerPager;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Arguments are pager, indicator, then image; the field order in the class differs from this.
     */
    public LayoutActiveBinding(@NonNull FrameLayout frameLayout, @NonNull BannerViewPager bannerViewPager, @NonNull IndicatorView indicatorView, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.bannerPager = bannerViewPager;
        this.indicator = indicatorView;
        this.backgroundImage = imageView;
    }

    /**
     * Returns the FrameLayout root; the trace begin and end calls stay paired.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        return this.rootView;
    }
}
