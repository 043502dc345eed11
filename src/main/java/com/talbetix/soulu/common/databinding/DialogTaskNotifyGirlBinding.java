/*
 * Gives typed access to the views of the dialog_task_notify_girl layout. The inflate overloads
 * build the layout and pass its root to bind. bind looks up eight required children by id, stops
 * at the first one that is absent and throws, and otherwise hands them to the constructor. Eight
 * pairs of public fields name the same view twice, so code using either name of a pair acts on one
 * object.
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

public final class DialogTaskNotifyGirlBinding implements ViewBinding {
  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ConstraintLayout groupClose;

  @NonNull
  public final ConstraintLayout groupOpen;

  @NonNull
  public final TextView tvCloseOpen;

  @NonNull
  public final TextView tvOpenBtn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvOpenNum;

  @NonNull
  public final SvgaView svga;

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
   * Nine views are passed in but seventeen fields are filled. ivCloseBtn and imageView, groupClose
   * and bodyLayout, groupOpen and footerLayout, tvCloseOpen and cancelText, tvOpenBtn and
   * confirmText, tvOpenNum and messageText, tvTip and titleText, and svga and svgaView each take
   * the same argument.
   */
  public DialogTaskNotifyGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView imageView, @NonNull SvgaView svgaView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.ivCloseBtn = imageView;
    this.groupClose = bodyLayout;
    this.groupOpen = footerLayout;
    this.tvCloseOpen = cancelText;
    this.tvOpenBtn = confirmText;
    this.tvOpenNum = messageText;
    this.tvTip = titleText;
    this.svga = svgaView;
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
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyGirlBinding");
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogTaskNotifyGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskNotifyGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent fixed to false, so the inflater can build layout
    // params from it without adding the view; the add happens below instead. With attachToParent
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_notify_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNotifyGirlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it keeps the id of the failing
    // lookup. If footer_layout were absent, id would equal R.id.footer_layout and the message
    // would carry that resource's name.
    int id;
    missingId: {
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogTaskNotifyGirlBinding((ConstraintLayout) rootView, bodyLayout, footerLayout, imageView, svgaView, cancelText, confirmText, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
