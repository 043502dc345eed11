package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.HomeTabLayout;

/**
 * Same fields as the sort title bar minus the sort icon. It has no inflate or bind method, so
 * instances come only from the constructor.
 */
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
    // Trace sections close in reverse order of opening through nested finally blocks, and rootView
    // is returned as stored.
    try {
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
}
