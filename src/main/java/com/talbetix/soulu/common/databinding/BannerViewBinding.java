package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * View binding for the banner layout: a ConstraintLayout root holding a RoundCornerFrameLayout
 * that wraps the BannerViewPager.
 */
public final class BannerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerFrameLayout bannerContainer;

    @NonNull
    public final BannerViewPager bannerView;

    /**
     * All three views are stored as passed; the binding never looks them up itself.
     */
    public BannerViewBinding(@NonNull ConstraintLayout rootView,
                             @NonNull RoundCornerFrameLayout bannerContainer,
                             @NonNull BannerViewPager bannerView) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace calls are nested: each begin is closed by an end in reverse order, so the two
        // pairs must stay balanced.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        return rootView;
    }
}
