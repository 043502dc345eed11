/*
 * Maps the limited-time progress widget layout onto typed fields: a ConstraintLayout root with an
 * image, description and time TextViews, and viewProgress, a child held as a plain View. Callers
 * reach bind either directly or through inflate. bind finds all four children by id and builds the
 * instance only when none of them is missing.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class WidgetLimitTimeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so callers must cast it to use any subclass-specific methods.
   */
  @NonNull
  public final View viewProgress;

  private WidgetLimitTimeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHot, @NonNull TextView tvDes, @NonNull TextView tvTime,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLimitTimeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLimitTimeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_limit_time_progress, parent, false);
    // This branch must only be taken with a non-null parent, and the root already carries layout
    // params based on parent from the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLimitTimeProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child ends the block early with its id still in id, so the first missing one in
    // the order iv_hot, tv_des, tv_time, view_progress is reported.
    missingId: {
      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new WidgetLimitTimeProgressBinding((ConstraintLayout) rootView, ivHot, tvDes, tvTime,
          viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
