/*
 * Binds the widget_title_bar_container_sort_visitors layout, a ConstraintLayout root holding a
 * HomeTabLayout, a FrameLayout title bar and a status-bar View. It has no sort ImageView. The
 * single-argument inflate passes a null parent to the three-argument one, which inflates the
 * layout, optionally attaches it and hands the root to bind. bind resolves the three children in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.HomeTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WidgetTitleBarContainerSortVisitorsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeTabLayout tabBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View vStatusBar;

  public WidgetTitleBarContainerSortVisitorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabLayout tabBar, @NonNull FrameLayout titleBar, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortVisitorsBinding");
    try {
      // The nested finally blocks end the inner getRoot trace, then the outer, as the return
      // leaves, so both begin calls are matched.
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortVisitorsBinding");
      try {
    return rootView;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortVisitorsBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerSortVisitorsBinding");
    }
  }

  @NonNull
  public static WidgetTitleBarContainerSortVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: with no parent, no layout params are resolved against one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarContainerSortVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_title_bar_container_sort_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarContainerSortVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tab_bar, title_bar, v_status_bar. If tab_bar is missing, the break leaves id
      // at R.id.tab_bar and the other two are never searched.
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

      // The root is cast only after all three children exist. A non-ConstraintLayout root throws a
      // ClassCastException here.
      return new WidgetTitleBarContainerSortVisitorsBinding((ConstraintLayout) rootView, tabBar, titleBar, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
