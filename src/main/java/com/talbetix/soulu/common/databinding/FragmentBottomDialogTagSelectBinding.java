package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * The tag lists are split into left and right columns, and confirmButton is a ProgressButton
 * rather than a plain button.
 */
public final class FragmentBottomDialogTagSelectBinding implements ViewBinding {
  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat tagListLeft;

  @NonNull
  public final LinearLayoutCompat tagListRight;

  /**
   * Constructor order is root, left list, right list, then button; this differs from the field
   * order above.
   */
  public FragmentBottomDialogTagSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat tagListLeft, @NonNull LinearLayoutCompat tagListRight,
      @NonNull ProgressButton confirmButton) {
    this.rootView = rootView;
    this.tagListLeft = tagListLeft;
    this.tagListRight = tagListRight;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Begin and end calls are balanced in pairs so the trace nesting returns to its starting
    // depth.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    return rootView;
  }
}
