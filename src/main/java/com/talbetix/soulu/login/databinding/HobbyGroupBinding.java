/*
 * Binds the hobby_group layout: a RecyclerView and two text views under a ConstraintLayout root.
 * Callers inflate with either inflate method or pass an inflated root to bind. bind finds
 * recycler_view, title_text and subtitle_text in turn and throws a NullPointerException naming the
 * first missing id.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HobbyGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind only looks this view up and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public HobbyGroupBinding(@NonNull final ConstraintLayout rootView, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The paired begin and end calls both close before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    return rootView;
  }

  @NonNull
  public static HobbyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hobby_group, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the thrown message points at the exact view that
    // failed.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new HobbyGroupBinding((ConstraintLayout) rootView, recyclerView, titleText, subtitleText);
    }
    // Reached only after a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
