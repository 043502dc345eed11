/*
 * Binds item_task_pan_layout: a ConstraintLayout root holding a ValriLorBackgroundView, an
 * ImageView icon and a TextView. bind wraps its work in a "bind" trace section and closes it on
 * both exits, after building the binding and just before throwing for a missing view. Both inflate
 * overloads reach bind after inflation, so every binding, however it is obtained, passes through
 * that traced path.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.home.dailytask.ValriLorBackgroundView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemTaskPanLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ValriLorBackgroundView bg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  public ItemTaskPanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValriLorBackgroundView bg, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Records nested begin and end markers around returning the root.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemTaskPanLayoutBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemTaskPanLayoutBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemTaskPanLayoutBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemTaskPanLayoutBinding");
    return rootView;
  }

  @NonNull
  public static ItemTaskPanLayoutBinding bind(@NonNull View rootView) {
    // The section opened here is closed on exactly two paths below, so any added return or throw
    // must also call TraceLog.end to keep the markers paired.
    TraceLog.begin("bind", "com/talbetix/soulu/home/databinding/ItemTaskPanLayoutBinding");
    int id;
    // id tracks the current lookup so the error path can name the first of bg, iv_icon or tv_text
    // that was absent.
    missingId: {
      id = R.id.bg;
      ValriLorBackgroundView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The binding is built before the section closes, so the trace span covers construction and
      // the root cast.
      ItemTaskPanLayoutBinding binding =
          new ItemTaskPanLayoutBinding((ConstraintLayout) rootView, bg, ivIcon, tvText);
      TraceLog.end("bind", "com/talbetix/soulu/home/databinding/ItemTaskPanLayoutBinding");
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is created first, then the section is closed, then it is thrown, so the end
    // marker is not skipped by the throw.
    NullPointerException exception =
        new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.end("bind", "com/talbetix/soulu/home/databinding/ItemTaskPanLayoutBinding");
    throw exception;
  }

  @NonNull
  public static ItemTaskPanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent triggers addView on the parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.item_task_pan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
