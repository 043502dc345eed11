/*
 * Holds typed references to the views of the message_wish_gift_item layout, whose root is a
 * CardView. inflate builds the view tree and hands it to bind. bind resolves the children in a
 * fixed order (content, ivIcon, tv1, tv11, tv2, tvBtn, tvCompleted). It either returns a holder
 * whose fields are all non-null or throws, naming the first absent id. The fields are final, so a
 * binding always refers to the tree it was built from, and a new tree needs a new instance.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.BgTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageWishGiftItemBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, which is narrower than the View that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final BgTextView tvBtn;

  @NonNull
  public final TextView tvCompleted;

  private MessageWishGiftItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivIcon, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull BgTextView tvBtn, @NonNull TextView tvCompleted) {
    this.rootView = rootView;
    this.content = content;
    this.ivIcon = ivIcon;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tvBtn = tvBtn;
    this.tvCompleted = tvCompleted;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageWishGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageWishGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params for the CardView root. With attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.message_wish_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageWishGiftItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each check below sets id before its lookup, so on a break id names exactly the child that
    // was not found, and later children are never searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      BgTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a CardView, even if every
      // child was found.
      return new MessageWishGiftItemBinding((CardView) rootView, content, ivIcon, tv1, tv11, tv2,
          tvBtn, tvCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
