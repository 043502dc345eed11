/*
 * Binds the single msg_body_tv TextView of the message_adapter_notice_text layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind wraps
 * the view, or throws if msg_body_tv is not found below the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterNoticeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgBodyTv;

  private MessageAdapterNoticeTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterNoticeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterNoticeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_notice_text, parent, false);
    // attachToParent true requires a non-null parent for addView. With false, the root is returned
    // unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterNoticeTextBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a miss reports the missing view.
    int id;
    // With one lookup there is only one way to fail, so the error always names msg_body_tv.
    missingId: {
      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new MessageAdapterNoticeTextBinding((LinearLayout) rootView, msgBodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
