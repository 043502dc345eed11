/*
 * Gives typed, final references to the root ConstraintLayout of the activity_mall layout and five
 * children. inflate builds the tree and calls bind. bind finds loading, mallPackage, progress_bar,
 * tab_layout and viewpager in that order. It returns a binding once every lookup succeeds, or
 * throws a NullPointerException naming the first id not found.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.loading, read as a plain View, so any view type with that id
   * is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Holds the TextView found under R.id.mallPackage.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMallBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull ProgressBar progressBar,
      @NonNull CustomTabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dividerView = divider;
    this.titleView = title;
    this.progressBar = progressBar;
    this.tabLayout = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    ConstraintLayout constraintLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/ActivityMallBinding");
    return constraintLayout;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below is the only attach step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order and stop at the first gap. For example, with loading and
    // mallPackage present but progress_bar absent, the exception names progress_bar, and
    // tab_layout and viewpager are not searched for.
    missingId: {
      id = R.id.loading;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mallPackage;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMallBinding((ConstraintLayout) rootView, divider, title, progressBar, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
