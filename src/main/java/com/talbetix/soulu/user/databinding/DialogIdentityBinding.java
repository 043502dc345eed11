/*
 * Binds R.layout.dialog_identity. bind requires close_image, tab_layout and view_pager among the
 * root's children and throws a NullPointerException naming the first absent one. The root is
 * exposed through getRoot, typed as View, and through getRootLayout, typed as ConstraintLayout.
 * getRoot delegates to getRootLayout, so both return the same object.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogIdentityBinding implements ViewBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Opens a trace section, fetches the root through getRootLayout, then closes the section.
   * getRootLayout writes its own begin/end pair under the same label.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityBinding");
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityBinding");
    return layout;
  }

  /**
   * Lets callers get the root as a ConstraintLayout without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityBinding");
    return rootView;
  }

  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, so the parent only provides layout parameters. A true attachToParent then
   * requires a non-null parent for addView.
   */
  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityBinding bind(@NonNull View rootView) {
    int id;
    // The ID assigned before each lookup stays in id after a break, which is how the message below
    // identifies the missing view.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogIdentityBinding((ConstraintLayout) rootView, closeImage, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
