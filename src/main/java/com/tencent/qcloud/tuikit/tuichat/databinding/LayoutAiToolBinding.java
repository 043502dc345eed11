/*
 * Binds the layout_ai_tool layout: a ConstraintLayout root, also exposed as clAiTool, containing
 * two image views and a LinearLayout. inflate builds the tree and passes it to bind. bind checks
 * the three children in the order iv_ai_tip, iv_guide, ll_ai_tool and throws on the first one
 * missing. Otherwise, all the references are fixed in the new instance and reached through its
 * public fields or getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class LayoutAiToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAiTool;

  @NonNull
  public final AppCompatImageView ivAiTip;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final LinearLayout llAiTool;

  private LayoutAiToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAiTool, @NonNull AppCompatImageView ivAiTip,
      @NonNull AppCompatImageView ivGuide, @NonNull LinearLayout llAiTool) {
    this.rootView = rootView;
    this.clAiTool = clAiTool;
    this.ivAiTip = ivAiTip;
    this.ivGuide = ivGuide;
    this.llAiTool = llAiTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching happens below when requested, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ai_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiToolBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still naming the missing child, which skips the
    // lookups after it.
    missingId: {
      // No search is needed because the root is the container itself; a root of another type
      // throws ClassCastException here.
      ConstraintLayout clAiTool = (ConstraintLayout) rootView;

      id = R.id.iv_ai_tip;
      AppCompatImageView ivAiTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTip == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_ai_tool;
      LinearLayout llAiTool = ViewBindings.findChildViewById(rootView, id);
      if (llAiTool == null) {
        break missingId;
      }

      return new LayoutAiToolBinding((ConstraintLayout) rootView, clAiTool, ivAiTip, ivGuide,
          llAiTool);
    }
    // Only reached through a break. For example, if iv_guide is absent, id still holds
    // R.id.iv_guide, ll_ai_tool is never searched, and the message names iv_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
