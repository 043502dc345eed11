package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds the views of one rocket barrage item: a badge, an avatar, a rocket image and the message
 * text, all under a ConstraintLayout root.
 */
public final class LayoutItemBarrageRocketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView rocketImage;

  @NonNull
  public final TextView messageText;

  /**
   * The views are stored as given; the caller must pass children of rootView that are not null.
   */
  public LayoutItemBarrageRocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull CircleImageView avatarImage,
      @NonNull ImageView rocketImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.rocketImage = rocketImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
