/*
 * Gives typed access to the views of the dialog_task_notify_girl_exp layout. Inflation goes
 * through bind, which requires content_layout, icon_image, progress_layout and description_text,
 * checked in that order. bind throws naming the first one that is absent. Four fields are second
 * names for the same four views.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogTaskNotifyGirlExpBinding implements ViewBinding {
  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ConstraintLayout groupOpen;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView tvOpenBtn;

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
   * Five views arrive and nine fields are set. ivCloseBtn with iconImage, groupOpen with
   * contentLayout, llRewards with progressLayout, and tvOpenBtn with descriptionText each share
   * one argument, so they never differ.
   */
  public DialogTaskNotifyGirlExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout progressLayout, @NonNull TextView descriptionText) {
    this.ivCloseBtn = iconImage;
    this.groupOpen = contentLayout;
    this.llRewards = progressLayout;
    this.tvOpenBtn = descriptionText;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.progressLayout = progressLayout;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlExpBinding");
    return rootView;
  }

  @NonNull
  public static DialogTaskNotifyGirlExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskNotifyGirlExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it. The view is added
    // by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_notify_girl_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNotifyGirlExpBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. A break leaves it at the one that failed, which the code
    // after the block turns into a resource name for the exception message.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // The result is cast to ImageView at assignment, so a view of another type under icon_image
      // throws ClassCastException rather than NullPointerException.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogTaskNotifyGirlExpBinding((ConstraintLayout) rootView, contentLayout, iconImage, progressLayout, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
