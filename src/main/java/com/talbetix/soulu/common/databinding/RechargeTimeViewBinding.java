/*
 * Gives typed access to the recharge_time_view resource: a ConstraintLayout root, an ImageView
 * exposed as close, an SvgaView and a TextView. inflate builds the tree and passes its root to
 * bind. bind finds the three children by id and throws NullPointerException naming the first one
 * absent, before any binding is constructed.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RechargeTimeViewBinding implements ViewBinding {
  /**
   * Comes from the view with id ad_button, so a search for the field name close will not match the
   * layout id.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final TextView timeText;

  /**
   * adButton is kept as close, the button that hides the view.
   */
  public RechargeTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adButton, @NonNull SvgaView svgaView, @NonNull TextView timeText) {
    this.close = adButton;
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/RechargeTimeViewBinding");
    return rootView;
  }

  @NonNull
  public static RechargeTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. The explicit addView attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recharge_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ad_button, svga_view, then time_text, and id is set before each. So when
    // svga_view and time_text are both absent, the message names svga_view.
    missingId: {
      id = R.id.ad_button;
      ImageView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }


      // The root is cast to ConstraintLayout only after all three lookups pass; another root type
      // throws ClassCastException here.
      return new RechargeTimeViewBinding((ConstraintLayout) rootView, adButton, svgaView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
