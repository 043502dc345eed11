/*
 * Binds the layout_ai_tip_result layout: a ConstraintLayout root containing three image views, a
 * LinearLayout, four text views and a divider view. inflate creates the tree and passes it to
 * bind, which resolves each child by ID in a fixed order and fails on the first one absent. The
 * root is exposed both through getRoot and as the public clAiTipResult field, and both hold the
 * same object. Callers then work with the children through the public final fields, which do not
 * change after construction.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class LayoutAiTipResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAiTipResult;

  @NonNull
  public final AppCompatImageView ivAiLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LinearLayout llAnalyzing;

  @NonNull
  public final TextView tvAiResult;

  @NonNull
  public final TextView tvAiSource;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private LayoutAiTipResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAiTipResult, @NonNull AppCompatImageView ivAiLoading,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTip,
      @NonNull LinearLayout llAnalyzing, @NonNull TextView tvAiResult,
      @NonNull TextView tvAiSource, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clAiTipResult = clAiTipResult;
    this.ivAiLoading = ivAiLoading;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.llAnalyzing = llAnalyzing;
    this.tvAiResult = tvAiResult;
    this.tvAiSource = tvAiSource;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiTipResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiTipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout parameters and
    // still returns the new view. When attachToParent is true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_ai_tip_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiTipResultBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to the ID it was searching for, so
    // the code after the block can name it. Only a complete set of views reaches the constructor
    // call.
    missingId: {
      // The root itself serves as clAiTipResult, so no lookup or null check is needed here. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clAiTipResult = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several children are missing the error names the
      // earliest one; for example, iv_ai_loading is reported before iv_close.
      id = R.id.iv_ai_loading;
      AppCompatImageView ivAiLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLoading == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_analyzing;
      LinearLayout llAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyzing == null) {
        break missingId;
      }

      id = R.id.tv_ai_result;
      TextView tvAiResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAiResult == null) {
        break missingId;
      }

      id = R.id.tv_ai_source;
      TextView tvAiSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSource == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is typed as plain View, so any view class carrying this ID satisfies the
      // lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutAiTipResultBinding((ConstraintLayout) rootView, clAiTipResult, ivAiLoading,
          ivClose, ivTip, llAnalyzing, tvAiResult, tvAiSource, tvTips, tvTitle, viewDivider);
    }
    // For example, if only tv_tips is missing, the first six lookups pass, id holds R.id.tv_tips,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
