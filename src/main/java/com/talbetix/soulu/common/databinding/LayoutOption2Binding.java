package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding over a ConstraintLayout root; only the root is kept as a field.
 */
public final class LayoutOption2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is stored; imageView and textView are accepted so the signature lists every
   * child.
   */
  public LayoutOption2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The two begin calls are closed by two end calls in reverse order, so each trace span stays
    // balanced before the return.
    TraceLog.beginTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    TraceLog.beginTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    TraceLog.endTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    TraceLog.endTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    return rootView;
  }
}
