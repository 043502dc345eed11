package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.SeatHeadTagView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Binding for a live seat-list item: background, mic and mute icons, an avatar header, a content
 * layout, a bottom layout, a seat RecyclerView, a head tag, an SVGA view and three texts.
 */
public final class LayoutSeatListLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EffectsHeaderView avatarHeader;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final SeatHeadTagView seatHeadTag;

  @NonNull
  public final RecyclerView seatRecycler;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final LightTextViewV2 titleText;

  /**
   * Thirteen views are passed, in an order that differs from the field declarations. Match the
   * constructor order exactly, because several parameters share a type (ImageView, TextView,
   * ConstraintLayout) and a swapped pair would still compile.
   */
  public LayoutSeatListLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull AppCompatImageView micIcon,
      @NonNull ImageView muteIcon, @NonNull EffectsHeaderView avatarHeader,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView seatRecycler, @NonNull SeatHeadTagView seatHeadTag,
      @NonNull SvgaView svgaView, @NonNull TextView countText,
      @NonNull LightTextViewV2 titleText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.micIcon = micIcon;
    this.muteIcon = muteIcon;
    this.avatarHeader = avatarHeader;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.seatRecycler = seatRecycler;
    this.seatHeadTag = seatHeadTag;
    this.svgaView = svgaView;
    this.countText = countText;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
