package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FlowLayout;

/**
 * Holds the views of a room item layout whose root is a LinearLayout; it is built only through the
 * constructor shown.
 */
public final class ItemRoomInfoLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * All views are taken as given, so the caller must pass non-null children of rootView.
   */
  public ItemRoomInfoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout roomLayout, @NonNull FrameLayout containerLayout,
      @NonNull FlowLayout tagsLayout, @NonNull ImageView cover, @NonNull AppCompatImageView badge,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.roomLayout = roomLayout;
    this.containerLayout = containerLayout;
    this.tagsLayout = tagsLayout;
    this.cover = cover;
    this.badge = badge;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
