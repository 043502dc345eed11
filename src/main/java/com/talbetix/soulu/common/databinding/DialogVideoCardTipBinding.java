package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the text views of the tip dialog; every field is final and set once.
 */
public final class DialogVideoCardTipBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * tipText is an AppCompatTextView while the other two texts are plain TextView; the caller must
   * supply matching types.
   */
  public DialogVideoCardTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Paired begin and end calls leave the trace depth unchanged before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    return rootView;
  }
}
