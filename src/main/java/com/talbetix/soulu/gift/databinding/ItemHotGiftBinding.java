package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of one hot-gift list item. rootLayout is the root and contentLayout lies inside
 * it.
 */
public final class ItemHotGiftBinding implements ViewBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The two TextViews and the two ImageViews share types, so a swapped argument compiles and
   * quietly binds the wrong view.
   */
  public ItemHotGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull View divider) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    return rootLayout;
  }
}
