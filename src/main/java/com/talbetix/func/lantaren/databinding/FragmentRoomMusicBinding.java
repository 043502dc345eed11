package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Holds the views of the room music player fragment; rootLayout, a FrameLayout, is the view
 * returned by getRoot.
 */
public final class FragmentRoomMusicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final MarqueeTextView titleMarquee;

  /**
   * Seven AppCompatImageView parameters, icon1 through icon7, arrive in order and are stored in
   * the same order. Reordering the arguments would bind icons to the wrong fields with no compile
   * error.
   */
  public FragmentRoomMusicBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout playerLayout, @NonNull FrameLayout coverContainer,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull FrameLayout progressContainer,
      @NonNull SeekBar progressBar, @NonNull MarqueeTextView titleMarquee) {
    this.rootLayout = rootLayout;
    this.playerLayout = playerLayout;
    this.coverContainer = coverContainer;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.titleMarquee = titleMarquee;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
