/*
 * Binds the activity_price_setting layout so callers get thirteen typed child views plus the root
 * without their own lookups. inflate creates the tree and passes its root to bind. bind resolves
 * each child below the root in a fixed order and hands them to the constructor in that same order.
 * The first child not found ends bind with a NullPointerException naming it, and getRoot returns
 * the root ConstraintLayout.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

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
import android.widget.TextView;

/**
 * Binding for the price setting screen. It holds five setting rows, a frame, two arrow icons and
 * the five price labels.
 */
public final class ActivityPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.frame_layout. bind looks it up between setting_item4 and setting_item5, matching
   * its place in the constructor's parameters.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * settingItem1 to settingItem5 are bound to setting_item1 to setting_item5 and must be
   * MeSettingView instances in the layout.
   */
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

  /**
   * Bound to arrow_icon1; arrowIcon2 is bound to arrow_icon2.
   */
  @NonNull
  public final AppCompatImageView arrowIcon1;

  @NonNull
  public final AppCompatImageView arrowIcon2;

  /**
   * tv1 to tv5 are bound to the ids tv1 to tv5 with the same names.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Parameter order follows bind's lookup order, not field order: frameLayout comes after
   * settingItem4 and before settingItem5. Swapping same-typed arguments would compile but bind
   * views to the wrong fields.
   */
  public ActivityPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeSettingView settingItem1, @NonNull MeSettingView settingItem2,
      @NonNull MeSettingView settingItem3, @NonNull MeSettingView settingItem4,
      @NonNull FrameLayout frameLayout,
      @NonNull MeSettingView settingItem5, @NonNull AppCompatImageView arrowIcon1,
      @NonNull AppCompatImageView arrowIcon2, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.frameLayout = frameLayout;
    this.settingItem5 = settingItem5;
    this.arrowIcon1 = arrowIcon1;
    this.arrowIcon2 = arrowIcon2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Trace calls are nested: two begins with the same method name and class path, the root read,
    // then two matching ends.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPriceSettingBinding");
    return result;
  }

  @NonNull
  public static ActivityPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs. Attaching
    // happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still names the child that failed. For
      // example, if all items but arrow_icon2 exist, id is R.id.arrow_icon2 and no tv lookups run.
      id = R.id.setting_item1;
      MeSettingView settingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = R.id.setting_item2;
      MeSettingView settingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.setting_item3;
      MeSettingView settingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.setting_item4;
      MeSettingView settingItem4 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem4 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.setting_item5;
      MeSettingView settingItem5 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem5 == null) {
        break missingId;
      }

      id = R.id.arrow_icon1;
      AppCompatImageView arrowIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon1 == null) {
        break missingId;
      }

      id = R.id.arrow_icon2;
      AppCompatImageView arrowIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityPriceSettingBinding((ConstraintLayout) rootView, settingItem1, settingItem2, settingItem3, settingItem4, frameLayout, settingItem5, arrowIcon1, arrowIcon2, tv1, tv2, tv3, tv4, tv5);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
