/*
 * Binds the room-logo item layout, whose root is itself a single AppCompatImageView, so no child
 * lookup happens and both fields refer to that one view.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRoomLogoBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView logoImage;

  public ItemRoomLogoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must not be null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_room_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLogoBinding bind(@NonNull View rootView) {
    // No id lookup: the root is cast and stored twice, so rootView and logoImage are the same
    // object. A root of another type throws ClassCastException.
    return new ItemRoomLogoBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
  }
}
