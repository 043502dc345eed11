/*
 * Maps the message box layout onto typed fields: a ConstraintLayout root with an icon, an
 * UnreadCountTextView, and title and subtitle TextViews. bind is the only place instances are
 * created. Both inflate overloads inflate the layout, optionally attach it, and then call bind on
 * the root. All four children must be present or bind throws, so no field is null on a built
 * instance.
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

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class LayoutMsgBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView conversationIcon;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutMsgBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView conversationIcon,
      @NonNull UnreadCountTextView conversationUnread, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationUnread = conversationUnread;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root and not parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_msg_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order, and any null result breaks out with id set to the missing
    // view, skipping the constructor.
    missingId: {
      id = R.id.conversation_icon;
      AppCompatImageView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMsgBoxBinding((ConstraintLayout) rootView, conversationIcon,
          conversationUnread, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; for
    // example, if conversation_unread is missing, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
