/*
 * Binds the guild reply layout, a LinearLayout root with a single text view, to a typed field.
 * inflate builds the tree and hands its root to bind. bind needs only one lookup, so it checks the
 * result inline instead of using a labeled block.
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

public final class MessageAdapterContentGuildReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgBodyTv;

  private MessageAdapterContentGuildReplyBinding(@NonNull LinearLayout rootView,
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
  public static MessageAdapterContentGuildReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentGuildReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.message_adapter_content_guild_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentGuildReplyBinding bind(@NonNull View rootView) {
    int id = R.id.msg_body_tv;
    TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
    // msg_body_tv is the only id this method can report. The message carries its full resource
    // name.
    if (msgBodyTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. Another root type throws ClassCastException only after the
    // text view was found.
    return new MessageAdapterContentGuildReplyBinding((LinearLayout) rootView, msgBodyTv);
  }
}
