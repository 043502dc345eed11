package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingView;

/**
 * Binding for the price setting screen. It holds five setting rows, a frame, and two arrow icons.
 */
public final class ActivityPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MeSettingView settingItem1;

  @NonNull
  public final MeSettingView settingItem2;

  @NonNull
  public final MeSettingView settingItem3;

  @NonNull
  public final MeSettingView settingItem4;

  @NonNull
  public final MeSettingView settingItem5;

  @NonNull
  public final AppCompatImageView arrowIcon1;

  @NonNull
  public final AppCompatImageView arrowIcon2;

  /**
   * Parameter order interleaves the frame between settingItem4 and settingItem5. The five
   * MeSettingView arguments and the two icons share types, so misordered calls compile but swap
   * views.
   */
  public ActivityPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeSettingView settingItem1, @NonNull MeSettingView settingItem2,
      @NonNull MeSettingView settingItem3, @NonNull MeSettingView settingItem4,
      @NonNull FrameLayout frameLayout,
      @NonNull MeSettingView settingItem5, @NonNull AppCompatImageView arrowIcon1,
      @NonNull AppCompatImageView arrowIcon2) {
    this.rootView = rootView;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.frameLayout = frameLayout;
    this.settingItem5 = settingItem5;
    this.arrowIcon1 = arrowIcon1;
    this.arrowIcon2 = arrowIcon2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Trace sections are doubled and must stay balanced around the read of the root.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    return result;
  }

}
