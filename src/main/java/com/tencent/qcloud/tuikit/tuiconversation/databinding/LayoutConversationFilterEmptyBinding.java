/*
 * Maps the empty-result layout of the conversation filter onto typed fields: a ConstraintLayout
 * root with a TextView named btn, an image and a tips TextView. An instance can only be created
 * through bind, because the constructor is private. bind requires all three children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class LayoutConversationFilterEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final AppCompatImageView ivNoContent;

  @NonNull
  public final TextView tvTips;

  private LayoutConversationFilterEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btn, @NonNull AppCompatImageView ivNoContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivNoContent = ivNoContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationFilterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching makes inflate return the inflated root rather
    // than parent, so that root can be attached next and then bound.
    View root = inflater.inflate(R.layout.layout_conversation_filter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationFilterEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the order btn, iv_no_content, tv_tips; when several are missing, the
      // error names the earliest one in this order.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_no_content;
      AppCompatImageView ivNoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded, and the root itself must be a
      // ConstraintLayout for the cast.
      return new LayoutConversationFilterEmptyBinding((ConstraintLayout) rootView, btn,
          ivNoContent, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
