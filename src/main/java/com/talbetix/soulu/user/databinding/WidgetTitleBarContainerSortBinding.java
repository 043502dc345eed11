/*
 * Binds the widget_title_bar_container_sort layout to public final fields. Its ConstraintLayout
 * root holds a sort ImageView, a HomeTabLayout, a FrameLayout title bar and a status-bar View. The
 * single-argument inflate repeats the four lookups inline between TraceLog begin/end calls for
 * inflate and bind. The three-argument inflate defers to bind, which does the same lookups without
 * tracing. Both stop at the first missing child and throw a NullPointerException carrying its
 * resource name.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.HomeTabLayout;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class WidgetTitleBarContainerSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final HomeTabLayout tabBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow the field order with the root first. Both factory paths pass the four
   * children in the order they were looked up.
   */
  public WidgetTitleBarContainerSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSort, @NonNull HomeTabLayout tabBar, @NonNull FrameLayout titleBar,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
    try {
      // The finally blocks end the inner and then the outer getRoot trace as the return leaves,
      // matching the two begin calls above.
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
      try {
    return rootView;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
    }
  }

  @NonNull
  public static WidgetTitleBarContainerSortBinding inflate(@NonNull LayoutInflater inflater) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
    // Inflating with a null parent and attachToRoot false returns a detached root with no
    // parent-derived layout params.
    View rootView = inflater.inflate(R.layout.widget_title_bar_container_sort, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
    // id is assigned before each lookup so a break leaves it naming the failing child. For
    // example, if iv_sort and tab_bar resolve but title_bar does not, id holds R.id.title_bar and
    // v_status_bar is never searched.
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      HomeTabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found. A root of another
      // type throws a ClassCastException here.
      WidgetTitleBarContainerSortBinding binding = new WidgetTitleBarContainerSortBinding(
          (ConstraintLayout) rootView, ivSort, tabBar, titleBar, vStatusBar);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
      return binding;
    }
    // The message reads "Missing required view with ID: " plus the package:id/entry name, and the
    // bind trace is ended before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortBinding");
    throw e;
  }

  @NonNull
  public static WidgetTitleBarContainerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_title_bar_container_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarContainerSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids and their order match the single-argument inflate, so both paths report the same
      // first missing id for a given layout.
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      HomeTabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast follows all four lookups, so a missing child is reported before any root-type
      // mismatch.
      return new WidgetTitleBarContainerSortBinding((ConstraintLayout) rootView, ivSort, tabBar, titleBar, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
