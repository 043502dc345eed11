/*
 * Binds the widget_custom_tab_container layout, whose ConstraintLayout root holds one
 * CustomTabLayout found under the tab_bar id. Each factory inflates or takes a root, looks the tab
 * bar up beneath it, and then either builds the binding or throws a NullPointerException that
 * names the missing id. The single-argument inflate does the lookup inline, between TraceLog begin
 * and end calls for inflate and bind. The three-argument inflate hands the inflated view to bind.
 * getRoot reaches the root through getRootLayout, so both return the same rootView.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.CustomTabLayout;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class WidgetCustomTabContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout tabBar;

  public WidgetCustomTabContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout tabBar) {
    this.rootView = rootView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    // Both accessors return the same rootView field by going through getRootLayout. The getRoot
    // trace begun here therefore encloses the one that getRootLayout opens and closes.
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    return layout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    return rootView;
  }

  @NonNull
  public static WidgetCustomTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    // With a null parent and attachToRoot false, the root comes back detached and its XML layout
    // params are not resolved against any parent. The caller must add it to a hierarchy itself.
    View rootView = inflater.inflate(R.layout.widget_custom_tab_container, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    int id;
    // The labeled block lets a failed lookup skip construction and jump to the throw. id is set
    // before each lookup, so after a break it still holds the id whose view came back null.
    missingId: {
      id = R.id.tab_bar;
      CustomTabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      WidgetCustomTabContainerBinding binding =
          new WidgetCustomTabContainerBinding((ConstraintLayout) rootView, tabBar);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
      return binding;
    }
    // getResourceName turns the int id into a package:type/entry name, so the message reads
    // "Missing required view with ID: <package>:id/tab_bar". The bind trace is ended before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetCustomTabContainerBinding");
    throw e;
  }

  @NonNull
  public static WidgetCustomTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params resolve against it, and attaching
    // is done separately below. attachToParent true with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_custom_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomTabContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_bar;
      CustomTabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The cast runs only after tab_bar is found, so a missing tab bar is reported first. A root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      return new WidgetCustomTabContainerBinding((ConstraintLayout) rootView, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
