/*
 * Binds the picture, text and link message layout to typed fields. inflate creates the tree from
 * R.layout.message_adapter_content_pic_text_link and passes it to bind. bind takes the
 * ConstraintLayout root as containerView and looks up four descendants by id: the progress button,
 * the circular image, the picture container and the text. The first one it cannot find stops bind
 * with an exception naming its id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentPicTextLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnLink;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ConstraintLayout picContainer;

  @NonNull
  public final AppCompatTextView tvText;

  private MessageAdapterContentPicTextLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnLink, @NonNull ConstraintLayout containerView,
      @NonNull CircleImageView ivPic, @NonNull ConstraintLayout picContainer,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.containerView = containerView;
    this.ivPic = ivPic;
    this.picContainer = picContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentPicTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation here has no container, so the root gets no parent-specific layout params and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentPicTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while forcing attachToRoot false means the root's layout params are built for
    // that parent. Adding it happens only in the branch below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_pic_text_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentPicTextLinkBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_link;
      ProgressButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      // This cast runs only after btn_link was found, so a missing btn_link is reported before a
      // wrong root type would raise ClassCastException. containerView and getRoot() are the same
      // object.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.pic_container;
      // picContainer is a separate ConstraintLayout found under the root. findChildViewById
      // searches the root's children and their descendants but not the root itself, which is why
      // containerView is taken by cast instead.
      ConstraintLayout picContainer = ViewBindings.findChildViewById(rootView, id);
      if (picContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new MessageAdapterContentPicTextLinkBinding((ConstraintLayout) rootView, btnLink,
          containerView, ivPic, picContainer, tvText);
    }
    // Only a break lands here, and id then names the first absent child in the order btn_link,
    // iv_pic, pic_container, tv_text. If iv_pic is absent, the message reports iv_pic even when
    // tv_text is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
