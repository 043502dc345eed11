package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding over a ConstraintLayout root with a single TextView child.
 */
public final class LayoutOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is stored; textView is accepted but not kept.
   */
  public LayoutOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Begin and end calls are paired and nested, so the trace depth returns to its starting level
    // before returning.
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    return rootView;
  }
}
