/*
 * Binds the rocket barrage item layout, a ConstraintLayout with two images, an avatar and a
 * message text. bind resolves the four children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The constructor stores each view twice, once
 * under a descriptive name and once under a short alias, so the two names of a pair always hold
 * one object.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
  // The same views under the names their callers read them by.
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final CircleImageView ivHeader;
  @NonNull
  public final ImageView ivRight;
  @NonNull
  public final TextView tvText;

  /**
   * Each alias is assigned from the same argument as its partner: ivBg with badgeImage, ivHeader
   * with avatarImage, ivRight with rocketImage, and tvText with messageText.
   */
  public LayoutItemBarrageRocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull CircleImageView avatarImage,
      @NonNull ImageView rocketImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.rocketImage = rocketImage;
    this.messageText = messageText;
    this.ivBg = badgeImage;
    this.ivHeader = avatarImage;
    this.ivRight = rocketImage;
    this.tvText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBarrageRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBarrageRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_barrage_rocket, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBarrageRocketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badge, avatar, rocket, then message, and the first null breaks to the throw with
    // id naming that view.
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rocket_image;
      ImageView rocketImage = ViewBindings.findChildViewById(rootView, id);
      if (rocketImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new LayoutItemBarrageRocketBinding((ConstraintLayout) rootView, badgeImage, avatarImage, rocketImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
