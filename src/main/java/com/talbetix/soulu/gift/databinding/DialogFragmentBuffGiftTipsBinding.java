package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the buff-gift tips dialog layout. The ConstraintLayout passed as rootView is
 * the root; the other three views are its children.
 */
public final class DialogFragmentBuffGiftTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final TextView textView;

  /**
   * The argument order differs from the field order, so callers must pass the views in this order:
   * root, frame, text, button.
   */
  public DialogFragmentBuffGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView,
      @NonNull ProgressButton progressButton) {
    this.rootLayout = rootView;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    return rootLayout;
  }
}
