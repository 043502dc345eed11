/*
 * Binds the chat tips layout, whose LinearLayout root holds one required TextView, chatTipsTv.
 * Either inflate path builds the tree and hands it to bind, which looks up chat_tips_tv beneath
 * the root and returns a binding only when it exists; otherwise it throws an exception naming that
 * ID.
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

public final class MessageAdapterContentTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  private MessageAdapterContentTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTipsTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root rather than parent, while
    // parent still provides its layout parameters; the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding bind(@NonNull View rootView) {
    // The ID is stored first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of a different class throws
      // ClassCastException here.
      return new MessageAdapterContentTipsBinding((LinearLayout) rootView, chatTipsTv);
    }
    // Only one lookup exists, so a failure always names chat_tips_tv, resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
