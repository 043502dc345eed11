package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Largest binding here: seven containers, two frames, images, an animation view and many texts,
 * all final and set once.
 */
public final class FragmentDialogLordeNiaOpenBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout animFrame;

  @NonNull
  public final FrameLayout effectFrame;

  @NonNull
  public final SvgaView effectView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView openImage;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Twenty-three positional arguments, grouped as containers, frames, images, the effect view,
   * then texts; several share the TextView type, so swapping two of them compiles but binds the
   * wrong view.
   */
  public FragmentDialogLordeNiaOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout bgLayout,
      @NonNull ConstraintLayout resultLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull FrameLayout animFrame, @NonNull FrameLayout effectFrame,
      @NonNull AppCompatImageView openImage, @NonNull AppCompatImageView closeImage,
      @NonNull CircleImageView avatarImage, @NonNull SvgaView effectView, @NonNull TextView nameText,
      @NonNull AppCompatTextView amountText, @NonNull TextView moneyText,
      @NonNull TextView countText, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull TextView descText, @NonNull TextView timeText, @NonNull TextView statusText,
      @NonNull TextView hintText) {
    // Assignment order follows the parameter list, not the field list, which is sorted differently
    // above.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.bgLayout = bgLayout;
    this.resultLayout = resultLayout;
    this.infoLayout = infoLayout;
    this.animFrame = animFrame;
    this.effectFrame = effectFrame;
    this.openImage = openImage;
    this.closeImage = closeImage;
    this.avatarImage = avatarImage;
    this.effectView = effectView;
    this.nameText = nameText;
    this.amountText = amountText;
    this.moneyText = moneyText;
    this.countText = countText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.descText = descText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two begin calls are matched by two end calls so the trace depth is the same after return.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    return rootView;
  }
}
