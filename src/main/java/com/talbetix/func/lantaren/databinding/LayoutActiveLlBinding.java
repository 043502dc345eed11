package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds a banner pager and its indicator under one LinearLayout root.
 */
public final class LayoutActiveLlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager activeBanner;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * The indicator is only stored here; linking it to the banner is left to the caller.
   */
  public LayoutActiveLlBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager activeBanner, @NonNull IndicatorView indicatorView) {
    this.rootView = rootView;
    this.activeBanner = activeBanner;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
