/*
 * Binds the group gift layout to typed fields; its ConstraintLayout root is also exposed as
 * viewContainer. inflate creates the tree detached, attaches it when asked, and calls bind. bind
 * resolves seven children by id in a fixed order and, once all are present, reuses the root as
 * viewContainer. Every binding therefore refers to one inflated tree, and all its public fields
 * are non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentGroupGiftBinding implements ViewBinding {
  /**
   * This is the same object as viewContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final AppCompatTextView tvX;

  /**
   * This is not a separate child view but the root itself, assigned from rootView in bind.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private MessageAdapterContentGroupGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivLogo,
      @NonNull TextView tvContinue, @NonNull AppCompatTextView tvNum, @NonNull TextView tvReceiver,
      @NonNull TextView tvSend, @NonNull AppCompatTextView tvX,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.tvContinue = tvContinue;
    this.tvNum = tvNum;
    this.tvReceiver = tvReceiver;
    this.tvSend = tvSend;
    this.tvX = tvX;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentGroupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the inflated root instead of the parent; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.message_adapter_content_group_gift, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentGroupGiftBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup casts to CircleImageView here, so a view of another type under
      // iv_avatar throws ClassCastException rather than reaching the null check.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_x;
      AppCompatTextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // viewContainer is taken from the root instead of being looked up, so it can never be
      // reported missing. Because this cast comes after all seven lookups, a missing child is
      // reported before a wrong root type would surface.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new MessageAdapterContentGroupGiftBinding((ConstraintLayout) rootView, ivAvatar, ivLogo,
          tvContinue, tvNum, tvReceiver, tvSend, tvX, viewContainer);
    }
    // For example, if everything up to tv_receiver is found but tv_send is absent, id holds
    // tv_send. The message names it, and tv_x is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
