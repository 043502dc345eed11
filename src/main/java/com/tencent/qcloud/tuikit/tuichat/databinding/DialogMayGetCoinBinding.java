/*
 * Binds the dialog_may_get_coin layout to six required children under a ConstraintLayout root: two
 * images, a CardView and three text views. Either inflate overload inflates that layout and passes
 * the root to bind. bind checks the ids one by one, builds the holder when every view is present,
 * and otherwise throws with the resource name of the first view it could not find. After binding,
 * callers read the public final fields directly.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogMayGetCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final CardView llContent;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this private constructor, so every field is a view that was found below
   * rootView.
   */
  private DialogMayGetCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop,
      @NonNull CardView llContent, @NonNull TextView tvBtn, @NonNull TextView tvDes,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMayGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root's own layout_ attributes are therefore
    // not applied, and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMayGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true, addView does it, and a
    // null parent then fails with NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.dialog_may_get_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMayGetCoinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Checks follow field order: iv_close, iv_top, ll_content, tv_btn, tv_des, tv_rule. If
    // ll_content is absent, the three text views are not checked and the message names ll_content.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      CardView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast then requires rootView to be a ConstraintLayout, and
      // any other type throws ClassCastException.
      return new DialogMayGetCoinBinding((ConstraintLayout) rootView, ivClose, ivTop, llContent,
          tvBtn, tvDes, tvRule);
    }
    // getResourceName maps the id back to its package:type/entry name, giving for example "Missing
    // required view with ID: <package>:id/tv_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
