package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.FlowLayout;

/**
 * Holds the views of the current user's row in a room list; built only through the constructor.
 */
public final class ItemRoomUserMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View view;

  /**
   * view is a plain View with no narrower type, so callers can only use the View methods on it.
   */
  public ItemRoomUserMineBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout tagsLayout,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView badgeImage,
      @NonNull SvgaView svgaView, @NonNull TextView infoLabel, @NonNull TextView nameText,
      @NonNull TextView numberText, @NonNull TextView statusText, @NonNull View view) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.svgaView = svgaView;
    this.infoLabel = infoLabel;
    this.nameText = nameText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
