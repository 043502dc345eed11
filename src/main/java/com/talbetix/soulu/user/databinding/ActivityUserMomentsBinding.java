package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds only a root layout and exposes no child views.
 */
public final class ActivityUserMomentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUserMomentsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the single root view held by this binding, with balanced trace calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding");
    return rootView;
  }
}
