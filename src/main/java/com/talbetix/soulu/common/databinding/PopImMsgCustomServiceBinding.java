/*
 * Gives typed access to the ten views of the pop_im_msg_custom_service resource: a
 * ConstraintLayout root, three CircleImageViews, four TextViews named label1 to label4, an
 * ImageView and a time TextView. inflate builds the tree and passes its root to bind. bind looks
 * up all nine children in a fixed order and throws NullPointerException naming the first missing
 * one, so a constructed binding never has a null field. getRoot reaches the root through
 * getRootLayout, which returns the same object typed as ConstraintLayout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class PopImMsgCustomServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Found under id mask_image; it is a plain ImageView, not a CircleImageView like the avatars.
   */
  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow the field order, and bind passes the children in the same order it looks them
   * up.
   */
  public PopImMsgCustomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull CircleImageView avatar3, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull ImageView maskImage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.maskImage = maskImage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/PopImMsgCustomServiceBinding");
    // Delegates to getRootLayout, whose own begin and end trace calls also use the name getRoot.
    // One getRoot call therefore makes two begin and two end calls, with the inner pair inside the
    // outer.
    ConstraintLayout r = getRootLayout();TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/PopImMsgCustomServiceBinding");
    return r;
  }

  /**
   * Returns the same rootView as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/PopImMsgCustomServiceBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/PopImMsgCustomServiceBinding");
    return rootView;
  }

  @NonNull
  public static PopImMsgCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImMsgCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens by the addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_im_msg_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImMsgCustomServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar1 to avatar3, label1 to label4, mask_image, then tv_time, and id is
    // updated before each. So if, for example, label2 and tv_time are both absent, the break
    // happens at label2 and the message names label2.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.mask_image;
      ImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopImMsgCustomServiceBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3, label1, label2, label3, label4, maskImage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
