/*
 * Binds the family invite layout to typed fields; its ConstraintLayout root also serves as the
 * card view. inflate creates the tree, attaches it when asked, and hands the root to bind. bind
 * resolves three children by id and throws on the first one that is absent. The same
 * ConstraintLayout object is stored both as rootView and as cardView.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentFamilyInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so any change made through cardView also affects the view
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final AppCompatTextView tvDes;

  private MessageAdapterContentFamilyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull FrameLayout flBtn, @NonNull TextView tvCheck,
      @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flBtn = flBtn;
    this.tvCheck = tvCheck;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root rather than the parent;
    // attaching is done manually below.
    View root = inflater.inflate(R.layout.message_adapter_content_family_invite, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentFamilyInviteBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cardView is the root itself, so it needs no lookup or null check. This cast runs before
      // any id is set, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new MessageAdapterContentFamilyInviteBinding((ConstraintLayout) rootView, cardView,
          flBtn, tvCheck, tvDes);
    }
    // Only fl_btn, tv_check or tv_des can be named here. For example, with fl_btn present and
    // tv_check missing, the message names tv_check and tv_des is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
