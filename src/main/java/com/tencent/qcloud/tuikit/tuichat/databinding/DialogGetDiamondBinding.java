/*
 * Wraps the dialog_get_diamond layout in a holder for eleven required children under a
 * ConstraintLayout root: three images, a CardView, a progress bar and six text views. Each inflate
 * overload produces a root view and passes it to bind. bind checks every id in turn and builds the
 * holder only when all eleven are found, so callers can read the public final fields without null
 * checks once they have an instance.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogGetDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final CardView llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondTotal;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUnclaimed;

  /**
   * The constructor is private and bind is its only caller, so every instance holds views that
   * have already passed a null check.
   */
  private DialogGetDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivTop, @NonNull CardView llContent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBtn, @NonNull TextView tvDes,
      @NonNull TextView tvDiamond, @NonNull TextView tvDiamondTotal, @NonNull TextView tvRule,
      @NonNull TextView tvUnclaimed) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
    this.tvDiamond = tvDiamond;
    this.tvDiamondTotal = tvDiamondTotal;
    this.tvRule = tvRule;
    this.tvUnclaimed = tvUnclaimed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container. The caller has to attach and size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create matching
    // LayoutParams for the root. Attaching is left to addView below, which means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetDiamondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in field order and stop at the first absence. For example, if tv_des is missing,
    // id is left at R.id.tv_des, the break skips the five later checks, and the message names only
    // that view even if others are missing too.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_total;
      TextView tvDiamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTotal == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_unclaimed;
      TextView tvUnclaimed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclaimed == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null. The cast assumes rootView
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogGetDiamondBinding((ConstraintLayout) rootView, ivClose, ivDiamond, ivTop,
          llContent, progressBar, tvBtn, tvDes, tvDiamond, tvDiamondTotal, tvRule, tvUnclaimed);
    }
    // getResourceName turns the numeric id back into its package:type/entry form. A missing
    // progress bar, for instance, yields "Missing required view with ID:
    // <package>:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
