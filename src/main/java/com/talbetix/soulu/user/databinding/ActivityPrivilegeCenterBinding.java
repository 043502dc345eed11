/*
 * Binds the activity_privilege_center layout to nine typed child views plus its root. inflate
 * builds the tree, and bind looks up the children below the root in a fixed order and passes them
 * to the constructor in that order. getRoot returns the root ConstraintLayout, and bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityPrivilegeCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * icon1, icon2 and icon3 are bound to the ids icon1, icon2 and icon3 as AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  /**
   * linearLayout1 to linearLayout3 come from linear_layout1 to linear_layout3.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * relativeLayout1 to relativeLayout3 come from relative_layout1 to relative_layout3.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Parameters interleave the three view kinds in bind's lookup order: relativeLayout1,
   * relativeLayout2, linearLayout1, icon1, relativeLayout3, linearLayout2, icon2, linearLayout3,
   * icon3. Several share a type, so a swapped argument compiles but binds the wrong view.
   */
  public ActivityPrivilegeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout linearLayout1, @NonNull AppCompatImageView icon1,
      @NonNull RelativeLayout relativeLayout3, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatImageView icon2, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatImageView icon3) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout1 = linearLayout1;
    this.icon1 = icon1;
    this.relativeLayout3 = relativeLayout3;
    this.linearLayout2 = linearLayout2;
    this.icon2 = icon2;
    this.linearLayout3 = linearLayout3;
    this.icon3 = icon3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Paired trace calls with the same method name and class path surround the root read.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPrivilegeCenterBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPrivilegeCenterBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPrivilegeCenterBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityPrivilegeCenterBinding");
    return result;
  }

  @NonNull
  public static ActivityPrivilegeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When asked, addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privilege_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. id is updated first each time so the
      // failure path names the child that was absent; for example, a missing icon1 stops bind
      // before relative_layout3 is searched.
      id = R.id.relative_layout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.relative_layout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPrivilegeCenterBinding((ConstraintLayout) rootView, relativeLayout1, relativeLayout2, linearLayout1, icon1, relativeLayout3, linearLayout2, icon2, linearLayout3, icon3);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
