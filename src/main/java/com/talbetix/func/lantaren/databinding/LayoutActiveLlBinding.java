/*
 * Binds the active-banner layout: a LinearLayout root holding a BannerViewPager and an
 * IndicatorView. bind looks up the banner and then the indicator, and throws a
 * NullPointerException naming whichever is missing first. Both inflate overloads inflate the
 * layout detached and pass through bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
  // The same views under the names their callers read them by.
  @NonNull
  public final LinearLayout llActive3;

  /**
   * llActive3 comes from no separate lookup; it is set to the root itself, so it and rootView
   * always refer to the same LinearLayout.
   */
  public LayoutActiveLlBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager activeBanner, @NonNull IndicatorView indicatorView) {
    this.rootView = rootView;
    this.activeBanner = activeBanner;
    this.indicatorView = indicatorView;
    this.llActive3 = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_active_ll, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveLlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_banner;
      BannerViewPager activeBanner = ViewBindings.findChildViewById(rootView, id);
      if (activeBanner == null) {
        break missingId;
      }

      // The indicator is looked up by the id indicator_view2. If the banner was already missing,
      // this lookup never runs and the error names active_banner.
      id = R.id.indicator_view2;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the same object also becomes llActive3 in the
      // constructor.
      return new LayoutActiveLlBinding((LinearLayout) rootView, activeBanner, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
