package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the chat setting screen. It exposes the root layout and a single icon view.
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView settingIcon;

  /**
   * Views are stored as passed, with no lookup or validation. The NonNull annotations are the only
   * guard.
   */
  public ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView settingIcon) {
    this.rootView = rootView;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two nested begin and end pairs per call. Keep them balanced if the body changes.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityChatSettingBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityChatSettingBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityChatSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityChatSettingBinding");
    return result;
  }

}
