package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingView;

/**
 * Holds the wish gift setting screen's root, a setting view and an icon.
 */
public final class ActivityWishGiftSettingBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MeSettingView settingView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The setting view is passed before the icon, the reverse of the field order, so arguments are
   * matched by name.
   */
  public ActivityWishGiftSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeSettingView settingView, @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.settingView = settingView;
  }

  /**
   * Returns the root layout; the trace calls stay paired.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    return rootView;
  }
}
