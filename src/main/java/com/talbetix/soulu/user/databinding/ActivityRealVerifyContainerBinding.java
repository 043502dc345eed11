package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the real verify container: the root layout plus one frame for hosted content.
 */
public final class ActivityRealVerifyContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Both views are stored without checks. Non-null values are the caller's responsibility.
   */
  public ActivityRealVerifyContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two begin and end trace pairs wrap the root read and must stay balanced.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding");
    return result;
  }

}
