/*
 * Binds the widget_title_bar_container layout, a LinearLayout root holding a FrameLayout under
 * title_bar and a View under v_status_bar. Both inflate overloads end in bind. bind wraps its two
 * lookups in a TraceLog bind trace and ends that trace on the success path and on the missing-view
 * path alike. A missing child produces a NullPointerException naming its id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class WidgetTitleBarContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View vStatusBar;

  public WidgetTitleBarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleBar, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding");
    try {
      // The two finally blocks end the inner and then the outer getRoot trace after the return
      // value is computed, so both begin calls are matched.
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding");
      try {
    return rootView;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding");
    }
  }

  @NonNull
  public static WidgetTitleBarContainerBinding bind(@NonNull View rootView) {
    // The bind trace begun here is ended on both exits: after the binding is built, or after the
    // exception is built and before it is thrown.
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding");
    int id;
    missingId: {
      // title_bar is checked before v_status_bar. If both are missing, only title_bar is named,
      // because the break happens at the first null.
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

      WidgetTitleBarContainerBinding binding =
          new WidgetTitleBarContainerBinding((LinearLayout) rootView, titleBar, vStatusBar);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding");
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding");
    throw e;
  }

  @NonNull
  public static WidgetTitleBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root: with no parent there are no parent-derived layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching is a separate addView. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_title_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
