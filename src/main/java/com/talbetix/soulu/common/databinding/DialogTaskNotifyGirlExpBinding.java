package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of one layout, with rootView as the outermost container returned by getRoot.
 */
public final class DialogTaskNotifyGirlExpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Arguments are stored as given; the constructor performs no lookup or null check of its own
   * beyond the annotations.
   */
  public DialogTaskNotifyGirlExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout progressLayout, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.progressLayout = progressLayout;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two begin calls are closed by two end calls before returning, so the trace depth is
    // unchanged after getRoot.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    return rootView;
  }
}
