/*
 * Binds the fragment_room_type_change layout: a FrameLayout root with a ProgressButton (btn_next),
 * a CustomTabLayout (ctl) and a ViewPager2 (vp2). bind finds them in that order and builds the
 * binding, or throws naming the first id that is missing. inflate creates the tree and forwards
 * its root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
   * Parameters follow both bind's lookup order and the field order; getRoot later returns the
   * FrameLayout given first.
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

  @NonNull
  public static FragmentRoomTypeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_type_change, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomTypeChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only if btn_next was found; for example, a missing ctl leaves id at R.id.ctl and
      // the message names it.
      id = R.id.ctl;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 typePager = ViewBindings.findChildViewById(rootView, id);
      if (typePager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new FragmentRoomTypeChangeBinding((FrameLayout) rootView, confirmButton, tabLayout, typePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
