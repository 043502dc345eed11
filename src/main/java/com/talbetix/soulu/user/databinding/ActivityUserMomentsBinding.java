/*
 * Binds R.layout.activity_user_moments and exposes only its root. bind performs no child lookups,
 * so it cannot raise the missing-view exception the other bindings use; it simply casts the given
 * view to ConstraintLayout. inflate builds the tree and hands it to bind.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityUserMomentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUserMomentsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    return rootView;
  }

  @NonNull
  public static ActivityUserMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityUserMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. That cast is the only check
   * made.
   */
  @NonNull
  public static ActivityUserMomentsBinding bind(@NonNull View rootView) {
    return new ActivityUserMomentsBinding((ConstraintLayout) rootView);
  }
}
