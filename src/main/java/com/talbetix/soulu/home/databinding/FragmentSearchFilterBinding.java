package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.HomeTabLayout;

/**
 * Binding for the search filter fragment, with the root as a FrameLayout. anchorView is held as a
 * plain View, so any positioning code that uses it relies only on View methods.
 */
public final class FragmentSearchFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View anchorView;

  /**
   * Each field is assigned exactly once here and is final afterwards. Swapping the views later
   * means creating a new binding.
   */
  public FragmentSearchFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull HomeTabLayout tabLayout,
      @NonNull ViewPager2 pager, @NonNull View anchorView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The trace calls are paired: two begins, then two ends in reverse order, always before
    // returning the root. Keep them balanced when editing.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    return rootView;
  }
}
