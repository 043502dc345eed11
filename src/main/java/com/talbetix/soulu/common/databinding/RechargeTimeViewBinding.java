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
 * View binding over a ConstraintLayout root that keeps the SvgaView and the time text.
 */
public final class RechargeTimeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final TextView timeText;

  /**
   * adButton is accepted but not stored; only rootView, svgaView and timeText are kept.
   */
  public RechargeTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adButton, @NonNull SvgaView svgaView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The two spans are opened and then closed in reverse order, so the trace is balanced before
    // the root is returned.
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    return rootView;
  }
}
