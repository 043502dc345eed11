package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;

/**
 * Holds the views of the main theme fragment: a tab layout and a ViewPager2 under a LinearLayout
 * root.
 */
public final class FragmentCydeLiaMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * tabLayout comes before contentPager here, the reverse of the field order.
   */
  public FragmentCydeLiaMainBinding(@NonNull LinearLayout rootLayout,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 contentPager) {
    this.rootLayout = rootLayout;
    this.contentPager = contentPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
