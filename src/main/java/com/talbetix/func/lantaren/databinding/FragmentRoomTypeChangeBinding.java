package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the room type change fragment: a confirm button, tabs and a ViewPager2 of
 * types under a FrameLayout root.
 */
public final class FragmentRoomTypeChangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 typePager;

  /**
   * Arguments are stored in the same order they are declared; each must be non-null.
   */
  public FragmentRoomTypeChangeBinding(@NonNull FrameLayout rootLayout,
      @NonNull ProgressButton confirmButton, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 typePager) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.tabLayout = tabLayout;
    this.typePager = typePager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
