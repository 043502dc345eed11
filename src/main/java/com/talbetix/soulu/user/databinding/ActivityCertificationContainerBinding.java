package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the certification container's root, its frame and one text view. References are fixed
 * after construction.
 */
public final class ActivityCertificationContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView text;

  /**
   * Arguments are stored as given. The constructor does no null checks, so the NonNull contract
   * rests on the caller.
   */
  public ActivityCertificationContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Begin and end trace calls come in matched pairs around reading the root.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    return result;
  }

}
