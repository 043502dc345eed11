package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.CustomTabLayout;

/**
 * Holds the mall screen views: the divider, title, progress bar, tab layout and pager, all
 * non-null.
 */
public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMallBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull ProgressBar progressBar,
      @NonNull CustomTabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dividerView = divider;
    this.titleView = title;
    this.progressBar = progressBar;
    // The tab parameter is stored as tabLayout; it is kept separately from viewPager, so the
    // caller is the one that links the two.
    this.tabLayout = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before the root is
    // returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    ConstraintLayout constraintLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    return constraintLayout;
  }

}
