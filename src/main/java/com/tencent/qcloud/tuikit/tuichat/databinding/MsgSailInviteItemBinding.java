/*
 * Binds the msg_sail_invite_item layout to typed fields under a ConstraintLayout root. inflate
 * delegates to bind, which finds clContent, tvContent and tvHelp by id and reuses the root as
 * msgContent. As a result, getRoot() and msgContent refer to the same object.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MsgSailInviteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same instance as the private rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout msgContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvHelp;

  private MsgSailInviteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout msgContent,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.msgContent = msgContent;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSailInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSailInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. addView attaches the root only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.msg_sail_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSailInviteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // There is no id lookup for this one: the root is cast directly, so it cannot take the
      // missing-id path. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout msgContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      return new MsgSailInviteItemBinding((ConstraintLayout) rootView, clContent, msgContent,
          tvContent, tvHelp);
    }
    // Reached only through a break, with id set to the last lookup tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
