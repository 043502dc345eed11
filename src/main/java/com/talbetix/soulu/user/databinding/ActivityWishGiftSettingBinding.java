/*
 * Binds R.layout.activity_wish_gift_setting, exposing its ConstraintLayout root, a MeSettingView
 * and an AppCompatImageView. bind looks up setting_view, then icon_image, and throws a
 * NullPointerException carrying the resource name of the first one absent. Otherwise the
 * constructor stores both alongside the root.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityWishGiftSettingBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MeSettingView settingView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * settingView comes before iconImage here, matching the order bind passes them. The two types
   * differ, so a swap would not compile.
   */
  public ActivityWishGiftSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeSettingView settingView, @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityWishGiftSettingBinding");
    return rootView;
  }

  @NonNull
  public static ActivityWishGiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches via addView only when asked, which needs a
   * non-null parent. bind then validates the tree.
   */
  @NonNull
  public static ActivityWishGiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wish_gift_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishGiftSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the lines that turn the last assigned id into a
    // resource name for the exception message.
    missingId: {
      id = R.id.setting_view;
      MeSettingView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new ActivityWishGiftSettingBinding((ConstraintLayout) rootView, settingView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
