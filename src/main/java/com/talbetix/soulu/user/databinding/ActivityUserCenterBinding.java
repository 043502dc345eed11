package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.material.appbar.AppBarLayout;
import com.talbetix.soulu.common.widget.HomeTabLayout;

/**
 * Holds the views of the user center screen; every field is set once in the constructor and never
 * reassigned, so callers can read them without null checks.
 */
public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutUserCenterHeaderBinding headerBinding;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView settingsImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final AppCompatImageView toolbarImage;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Parameters arrive in a different order than the fields are declared, so each is matched by
   * name rather than by position; swapping two arguments of the same type would bind the wrong
   * view silently.
   */
  public ActivityUserCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView settingsImage,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout bottomFrame, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout topFrame, @NonNull LayoutUserCenterHeaderBinding headerBinding,
      @NonNull ImageView avatarImage, @NonNull ImageView backgroundImage,
      @NonNull AppCompatImageView toolbarImage, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout tabContainer, @NonNull View viewDivider,
      @NonNull ImageView badgeImage, @NonNull ConstraintLayout infoLayout,
      @NonNull View overlayView, @NonNull View shadowView, @NonNull HomeTabLayout tabLayout,
      @NonNull TextView nameText, @NonNull TextView idText, @NonNull View statusBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.bottomBar = bottomBar;
    this.bottomFrame = bottomFrame;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    // The header is kept as its own nested binding, so its views are reached through this field,
    // not directly.
    this.headerBinding = headerBinding;
    this.viewDivider = viewDivider;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.appBarLayout = appBarLayout;
    this.settingsImage = settingsImage;
    this.fragmentContainer = fragmentContainer;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
    this.statusBarView = statusBarView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.topFrame = topFrame;
    this.toolbarImage = toolbarImage;
    this.viewPager = viewPager;
  }

  /**
   * Returns the coordinator layout that was passed as the root; the trace calls are nested, two
   * begins closed by two ends in reverse order, and must stay balanced.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    return rootView;
  }
}
