/*
 * Gives typed access to the twenty-two child views of the fragment_dialog_lorde_nia_open layout,
 * one field per view with no aliases. The inflate overloads build the layout and hand the root to
 * bind. bind looks up six ConstraintLayouts, two FrameLayouts, two AppCompatImageViews, a
 * CircleImageView, an SvgaView and ten text views, in that order. The first lookup that returns
 * null ends the search, and its id is reported in a NullPointerException; otherwise every view
 * goes to the constructor in the same order.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views
 * found when it was created.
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
   * Takes the root plus twenty-two views in the order bind finds them. Because each argument is
   * stored under its own name, the long positional call in bind is the one place where swapping
   * two same-typed arguments would go unnoticed.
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

  /**
   * Returns the root given to the constructor; the paired trace calls do not affect the result.
   */
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaOpenBinding");
    return rootView;
  }

  @NonNull
  public static FragmentDialogLordeNiaOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLordeNiaOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply, but attached by hand below and only when
    // attachToParent is true. With a null parent, that branch throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_lorde_nia_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLordeNiaOpenBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the failing view. If
    // everything up to status_text exists but hint_text does not, id is R.id.hint_text and the
    // message carries that resource name.
    int id;
    missingId: {
      // The six layout containers come first, so a layout missing any of them fails before the
      // image and text views are checked.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The two FrameLayouts anim_frame and effect_frame are checked after the containers and
      // before any image.
      id = R.id.anim_frame;
      FrameLayout animFrame = ViewBindings.findChildViewById(rootView, id);
      if (animFrame == null) {
        break missingId;
      }

      id = R.id.effect_frame;
      FrameLayout effectFrame = ViewBindings.findChildViewById(rootView, id);
      if (effectFrame == null) {
        break missingId;
      }

      // open_image and close_image must be AppCompatImageView; another view type under either id
      // throws ClassCastException at assignment.
      id = R.id.open_image;
      AppCompatImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // avatar_image must be a CircleImageView and effect_view an SvgaView, the two custom widget
      // types this binding needs.
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.effect_view;
      SvgaView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // amount_text is the only text that must be an AppCompatTextView; the nine others may be any
      // TextView.
      id = R.id.amount_text;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // hint_text is the last lookup, so reaching the constructor means all twenty-two views were
      // found.
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentDialogLordeNiaOpenBinding((ConstraintLayout) rootView, contentLayout, topLayout, bottomLayout, bgLayout, resultLayout, infoLayout, animFrame, effectFrame, openImage, closeImage, avatarImage, effectView, nameText, amountText, moneyText, countText, tipText, titleText, descText, timeText, statusText, hintText);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
