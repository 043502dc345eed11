/*
 * Binds the layout_cyde_lia_mine_item view tree to typed fields, following the same find, check
 * and construct path as the other bindings here. bind searches eight ids in a fixed order and
 * aborts with a NullPointerException on the first one missing. Seven of the views become
 * constructor arguments; fl_info is required but not kept. The inflate overloads inflate the
 * layout and finish through bind, so every instance, however obtained, has passed all eight
 * checks.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutCydeLiaMineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final CircleImageView picImage;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final FrameLayout underReviewLayout;

  @NonNull
  public final ProgressButton useButton;

  /**
   * The argument order here differs from the field declaration order. Positional calls must follow
   * this list, which matches bind's lookup order minus fl_info.
   */
  public LayoutCydeLiaMineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton useButton, @NonNull FrameLayout underReviewLayout,
      @NonNull AppCompatImageView clockIcon, @NonNull CircleImageView picImage,
      @NonNull AppCompatImageView previewImage, @NonNull TextView daysText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.useButton = useButton;
    this.underReviewLayout = underReviewLayout;
    this.clockIcon = clockIcon;
    this.picImage = picImage;
    this.previewImage = previewImage;
    this.daysText = daysText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCydeLiaMineItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report the exact id that broke out. For
    // example, if both iv_clock and tv_days are absent, the message names iv_clock, because it is
    // searched first.
    int id;
    missingId: {
      id = R.id.btn_use;
      ProgressButton useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // Presence of fl_info is enforced even though no field holds it, so removing it from the XML
      // makes bind throw.
      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      // The view with id fl_under_review is looked up as a FrameLayout and stored as
      // underReviewLayout.
      id = R.id.fl_under_review;
      FrameLayout underReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (underReviewLayout == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      AppCompatImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // before construction.
      return new LayoutCydeLiaMineItemBinding((ConstraintLayout) rootView, useButton,
          underReviewLayout, clockIcon, picImage, previewImage, daysText, tagText);
    }
    // Only reached by a break. The resource name gives a readable id in the exception text instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCydeLiaMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCydeLiaMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. The optional
    // addView below attaches it and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_cyde_lia_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
