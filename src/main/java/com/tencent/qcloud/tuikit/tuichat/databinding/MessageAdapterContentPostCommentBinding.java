/*
 * Binds the post comment message layout to typed fields. inflate builds the tree from
 * R.layout.message_adapter_content_post_comment and passes it to bind. bind requires five
 * descendants of a LinearLayout root: the post image, the moment card, the moment title, the post
 * description and the reply content. These are returned together with the root, or bind throws on
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final LinearLayout llMomentCard;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvPostDescription;

  @NonNull
  public final TextView tvReplyContent;

  private MessageAdapterContentPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPostImage, @NonNull LinearLayout llMomentCard,
      @NonNull TextView tvMomentTitle, @NonNull TextView tvPostDescription,
      @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.ivPostImage = ivPostImage;
    this.llMomentCard = llMomentCard;
    this.tvMomentTitle = tvMomentTitle;
    this.tvPostDescription = tvPostDescription;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view is created with no container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. addView below attaches it
    // once when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.message_adapter_content_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentPostCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_post_image;
      ImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      // Every lookup starts from rootView, not from llMomentCard, so the title and description
      // views are found anywhere under the root, whether or not they sit inside the card.
      id = R.id.ll_moment_card;
      LinearLayout llMomentCard = ViewBindings.findChildViewById(rootView, id);
      if (llMomentCard == null) {
        break missingId;
      }

      id = R.id.tv_moment_title;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_description;
      TextView tvPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDescription == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // five children were already found.
      return new MessageAdapterContentPostCommentBinding((LinearLayout) rootView, ivPostImage,
          llMomentCard, tvMomentTitle, tvPostDescription, tvReplyContent);
    }
    // id holds the id assigned right before the failed check. For example, with tv_moment_title
    // absent, the later two lookups never run, and the message names tv_moment_title in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
