/*
 * Binds five views of the message_adapter_notice_layout layout, whose root is a LinearLayout, into
 * typed fields. The inflate overloads inflate that layout, optionally add it to a parent, then
 * pass the root to bind. bind can also wrap a view inflated elsewhere. It resolves the ids in
 * field order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. buttonLayout and noticeLayout are
 * ConstraintLayout fields, so their assignments in bind fail with ClassCastException if the layout
 * declares those ids with another view type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView msgBodyTv;

  @NonNull
  public final ConstraintLayout noticeLayout;

  /**
   * Private. bind is the only caller, passing views found under this same root.
   */
  private MessageAdapterNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView buttonText, @NonNull TextView msgBodyTv,
      @NonNull ConstraintLayout noticeLayout) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.msgBodyTv = msgBodyTv;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next lines, so the parent only provides layout parameters
    // during inflation.
    View root = inflater.inflate(R.layout.message_adapter_notice_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterNoticeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a miss reports the missing view.
    int id;
    // The first null lookup breaks out. For example, with button_layout missing, button_text and
    // the later ids are never checked, and the error names button_layout.
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      return new MessageAdapterNoticeLayoutBinding((LinearLayout) rootView, buttonIcon,
          buttonLayout, buttonText, msgBodyTv, noticeLayout);
    }
    // Reached only by a break, so id is the first missing view's id. It is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
