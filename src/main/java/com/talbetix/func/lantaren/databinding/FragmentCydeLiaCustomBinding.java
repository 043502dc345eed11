package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the custom theme fragment. groupView is a ConstraintLayout Group, which is a
 * helper that drives the visibility of the views it references rather than drawing content itself.
 */
public final class FragmentCydeLiaCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressButton applyButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Group groupView;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * The parameter order differs from the field order; applyButton, frameContainer and groupView
   * come before the images. Same-typed pairs such as the two image views, the two text views and
   * the two FrameLayouts rely on position to land in the right field.
   */
  public FragmentCydeLiaCustomBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProgressButton applyButton, @NonNull FrameLayout frameContainer,
      @NonNull Group groupView, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull CircleImageView avatarImage,
      @NonNull FrameLayout previewContainer, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootLayout = rootLayout;
    this.applyButton = applyButton;
    this.avatarImage = avatarImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.frameContainer = frameContainer;
    this.groupView = groupView;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
