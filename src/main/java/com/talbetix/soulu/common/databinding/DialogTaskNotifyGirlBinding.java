package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;

/**
 * View references for one dialog layout, all assigned once in the constructor and never
 * reassigned, so callers can hold the fields for the life of the binding.
 */
public final class DialogTaskNotifyGirlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order, so callers must pass views by
   * position as listed here, not as the fields appear above.
   */
  public DialogTaskNotifyGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView imageView, @NonNull SvgaView svgaView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.imageView = imageView;
    this.svgaView = svgaView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The trace calls come in nested pairs; each beginTrace must be matched by an endTrace with
    // the same name and path, or the trace nesting is left unbalanced.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    return rootView;
  }
}
