/*
 * Binds the red bag message layout to typed fields. inflate builds the tree from
 * R.layout.message_adapter_content_red_bag and hands it to bind. bind finds the red bag image and
 * the info text by id, and stores the ConstraintLayout root twice: once as the private field
 * getRoot returns and once as the public rootView field. A missing child makes bind throw instead
 * of returning.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentRedBagBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root view for this and for the public rootView
   * field, so both refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivRedBag;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  private MessageAdapterContentRedBagBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivRedBag, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvInfo) {
    this.root = root;
    this.ivRedBag = ivRedBag;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageAdapterContentRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. attachToParent true triggers the single addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentRedBagBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_red_bag;
      AppCompatImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      // The trailing underscore avoids clashing with the parameter rootView. This is the root
      // cast, not a looked-up child, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new MessageAdapterContentRedBagBinding((ConstraintLayout) rootView, ivRedBag,
          rootView_, tvInfo);
    }
    // When iv_red_bag is missing, the cast and the tv_info lookup never run, and id still names
    // iv_red_bag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
