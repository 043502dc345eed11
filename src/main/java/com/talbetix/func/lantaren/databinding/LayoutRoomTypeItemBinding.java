package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.LinearGradientTextView;

/**
 * Binding for a room-type item: label text, gradient title text and two image views on a
 * ConstraintLayout root.
 */
public final class LayoutRoomTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView extraIcon;

  @NonNull
  public final LinearGradientTextView titleText;

  /**
   * All four views are stored as given. Label comes before the icons, and the title text comes
   * last.
   */
  public LayoutRoomTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView extraIcon, @NonNull LinearGradientTextView titleText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.icon = icon;
    this.extraIcon = extraIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
