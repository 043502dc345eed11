package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

/**
 * Holds the lucky packet dialog views; packetPager is a ViewPager2, so its pages come from an
 * adapter set by the caller.
 */
public final class FragmentDialogLordeNiaBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ViewPager2 packetPager;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters run root, images, texts, then pager, which is not the field declaration order; keep
   * call sites positional to this list.
   */
  public FragmentDialogLordeNiaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull ViewPager2 packetPager) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.packetPager = packetPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Trace entries are opened twice and closed twice, leaving the depth balanced.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    return rootView;
  }
}
