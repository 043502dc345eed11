/*
 * Gives typed access to the views of the dialog_video_card_common layout. The one-argument inflate
 * does its own inflation and lookups inside trace markers, and also requires a card_view child
 * that it does not keep. The three-argument inflate goes through bind, which never looks for
 * card_view. So a layout without card_view fails through the first path but binds through the
 * second. Four fields are aliases of others.
 */
package com.talbetix.soulu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DialogVideoCardCommonBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivClose and closeImage, tvCancel and cancelText, tvOk and okText, and tvTitle and titleText
   * each take one argument; descText has no second name.
   */
  public DialogVideoCardCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView cancelText,
      @NonNull TextView descText, @NonNull AppCompatTextView okText, @NonNull TextView titleText) {
    this.ivClose = closeImage;
    this.tvCancel = cancelText;
    this.tvOk = okText;
    this.tvTitle = titleText;
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.cancelText = cancelText;
    this.descText = descText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    return rootView;
  }

  /**
   * Does not delegate to bind. It inflates with no parent and repeats the lookups inline, adding
   * the card_view check.
   */
  @NonNull
  public static DialogVideoCardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    View rootView = inflater.inflate(R.layout.dialog_video_card_common, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    // Only the presence of card_view is checked; the found view is dropped and no field keeps it.
    int id = R.id.card_view;
    missingId: {
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }
      // tv_des is read as a plain TextView, while the texts under tv_cancel and tv_ok must be
      // AppCompatTextView or the assignment cast fails.
      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }
      id = R.id.tv_ok;
      AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      DialogVideoCardCommonBinding binding = new DialogVideoCardCommonBinding((ConstraintLayout) rootView, closeImage, cancelText, descText, okText, titleText);
      // On success, every trace section opened in this method is closed before returning: bind
      // once and inflate twice.
      TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
      return binding;
    }
    // Reached only by a break, with id still set to the view that was not found, for example
    // R.id.tv_ok if that lookup returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogVideoCardCommonBinding");
    throw e;
  }

  @NonNull
  public static DialogVideoCardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params come from it, then attached by hand when requested.
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_card_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCardCommonBinding bind(@NonNull View rootView) {
    // Checks iv_close, tv_cancel, tv_des, tv_ok and tv_title in that order and stops at the first
    // missing one, whose id is left in id for the message below.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogVideoCardCommonBinding((ConstraintLayout) rootView, closeImage, cancelText, descText, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
