/*
 * Gives typed access to the five child views of the message_adapter_item_video_chat_call_now
 * layout, whose root is a FrameLayout. Both inflate overloads inflate that layout and hand the
 * root to bind. bind can also be called directly on a view inflated elsewhere. bind resolves every
 * child by id and returns a binding whose fields hold those views. If any id is not found under
 * the root, it throws instead of returning a partial binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterItemVideoChatCallNowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoBtn;

  @NonNull
  public final LinearLayout llCallNow;

  @NonNull
  public final TextView tvCallNow;

  @NonNull
  public final TextView tvVideoChat;

  @NonNull
  public final TextView tvVideoChatDesc;

  /**
   * Private, so instances come only from bind, which passes non-null views found under the same
   * root.
   */
  private MessageAdapterItemVideoChatCallNowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideoBtn, @NonNull LinearLayout llCallNow, @NonNull TextView tvCallNow,
      @NonNull TextView tvVideoChat, @NonNull TextView tvVideoChatDesc) {
    this.rootView = rootView;
    this.ivVideoBtn = ivVideoBtn;
    this.llCallNow = llCallNow;
    this.tvCallNow = tvCallNow;
    this.tvVideoChat = tvVideoChat;
    this.tvVideoChatDesc = tvVideoChatDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemVideoChatCallNowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no ViewGroup supplies layout parameters for the root. Use the
    // three-argument form when the view will be placed into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemVideoChatCallNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.message_adapter_item_video_chat_call_now, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemVideoChatCallNowBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a miss reports the missing view.
    int id;
    // The labeled block exits on the first lookup that returns null, and lookups run in field
    // order. For example, if both ll_call_now and tv_call_now are absent, the message names
    // ll_call_now.
    missingId: {
      id = R.id.iv_video_btn;
      ImageView ivVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBtn == null) {
        break missingId;
      }

      id = R.id.ll_call_now;
      LinearLayout llCallNow = ViewBindings.findChildViewById(rootView, id);
      if (llCallNow == null) {
        break missingId;
      }

      id = R.id.tv_call_now;
      TextView tvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNow == null) {
        break missingId;
      }

      id = R.id.tv_video_chat;
      TextView tvVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChat == null) {
        break missingId;
      }

      id = R.id.tv_video_chat_desc;
      TextView tvVideoChatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChatDesc == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout. Any other root type raises
      // ClassCastException here.
      return new MessageAdapterItemVideoChatCallNowBinding((FrameLayout) rootView, ivVideoBtn,
          llCallNow, tvCallNow, tvVideoChat, tvVideoChatDesc);
    }
    // Reached only through a break, so id holds the resource id of the first missing view.
    // getResourceName turns it into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
