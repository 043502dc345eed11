/*
 * Binds the task banner layout to typed fields: a ConstraintLayout root with two image views, a
 * HorizontalRecyclerView, a title and a sign-in text view. Both inflate overloads inflate the
 * layout resource and hand its root to bind. bind checks the five children in a fixed order and
 * builds the instance only when all of them are present. That order decides which id the exception
 * names when several children are missing.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.wallet.ui.HorizontalRecyclerView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationTaskBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HorizontalRecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvSignIn;

  private ConversationTaskBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg1, @NonNull ImageView ivIcon, @NonNull HorizontalRecyclerView list,
      @NonNull AppCompatTextView title, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivIcon = ivIcon;
    this.list = list;
    this.title = title;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is inflated on its own and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationTaskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the flag false keeps the return value as the banner root instead of parent.
    // Attaching is done just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_task_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationTaskBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list;
      HorizontalRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: if iv_icon and title are both absent, the break at iv_icon fires first, so only
      // iv_icon is named and title is never looked up.
      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ConversationTaskBannerBinding((ConstraintLayout) rootView, ivBg1, ivIcon, list,
          title, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
