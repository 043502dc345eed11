/*
 * Binds the widget_title_bar layout, a ConstraintLayout root holding a back ImageView and two
 * TextViews, to public final fields. The single-argument inflate does its lookups inline between
 * TraceLog calls and also requires a right_icon ImageView, which it checks and then drops. The
 * three-argument inflate defers to bind, which checks only back, title and tv_right. A failed
 * lookup throws a NullPointerException naming the missing id. getRoot and getRootLayout return the
 * same root.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class WidgetTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  /**
   * The root is the last parameter here, after the three children, so callers must pass it in that
   * position.
   */
  public WidgetTitleBarBinding(@NonNull ImageView back, @NonNull TextView title,
      @NonNull TextView tvRight, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    // Going through getRootLayout nests its getRoot trace inside the one begun here, and both
    // accessors return the same rootView.
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    return layout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    return rootView;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    // A null parent and attachToRoot false return a detached root whose layout params are not
    // resolved against any parent.
    View rootView = inflater.inflate(R.layout.widget_title_bar, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    // id is set before every lookup. When a break leaves the block, id names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field
      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Lookups stop at the first null. If right_icon is absent, the message names right_icon even
      // when title and tv_right exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      WidgetTitleBarBinding binding =
          new WidgetTitleBarBinding(back, title, tvRight, (ConstraintLayout) rootView);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
      return binding;
    }
    // getResourceName gives a package:id/entry name for the message. The bind trace is ended after
    // the exception is built and before it is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetTitleBarBinding");
    throw e;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the single-argument inflate, this path never looks up right_icon, so a root lacking
      // it can still bind here.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast follows all three lookups. A root that is not a ConstraintLayout throws a
      // ClassCastException only once every child has been found.
      return new WidgetTitleBarBinding(back, title, tvRight, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
