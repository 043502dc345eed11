/*
 * Binds the gift message layout, a ConstraintLayout root with one image view and two NumTextView
 * children, to final public fields. inflate builds the tree detached, attaches it on request, and
 * passes the root to bind. bind must find all three children before the private constructor runs.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.NumTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final NumTextView tvNum;

  @NonNull
  public final NumTextView tvX;

  private MessageAdapterContentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull NumTextView tvNum, @NonNull NumTextView tvX) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvNum = tvNum;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.message_adapter_content_gift, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentGiftBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The generic lookup casts to NumTextView at this assignment, so a view of another type
      // under tv_num throws ClassCastException instead of the missing-view exception.
      NumTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_x;
      NumTextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MessageAdapterContentGiftBinding((ConstraintLayout) rootView, ivLogo, tvNum, tvX);
    }
    // If iv_logo and tv_num resolve but tv_x does not, id holds tv_x when the block is left. The
    // exception message then names tv_x in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
