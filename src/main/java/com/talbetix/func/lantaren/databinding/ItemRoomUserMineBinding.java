/*
 * Binds the room-user-mine item layout, a LinearLayout root holding avatar, badge, animation, tag
 * and text views. bind looks up ten child ids in order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id. Several fields
 * are filled from ids whose names differ from the field names, so the id used in bind, not the
 * field name, tells which view a field holds.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

  @NonNull
  public final TextView crownId;

  /**
   * Stores references unchecked; bind is the path that guarantees each one was found under
   * rootView.
   */
  public ItemRoomUserMineBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout tagsLayout,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView badgeImage,
      @NonNull SvgaView svgaView, @NonNull TextView infoLabel, @NonNull TextView nameText,
      @NonNull TextView numberText, @NonNull TextView statusText, @NonNull View view,
      @NonNull TextView crownId) {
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
    this.crownId = crownId;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_user_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_tags;
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_online;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.svga_effect;
      SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // infoLabel is the view with id tv_country.
      id = R.id.tv_country;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // nameText is bound to tv_online_num, not to a name id.
      id = R.id.tv_online_num;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // numberText holds the view with id tv_room_des.
      id = R.id.tv_room_des;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // statusText holds the view with id tv_room_name.
      id = R.id.tv_room_name;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any type with id v_top is accepted.
      id = R.id.v_top;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_crown_id;
      TextView crownId = ViewBindings.findChildViewById(rootView, id);
      if (crownId == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemRoomUserMineBinding((LinearLayout) rootView, tagsLayout, avatarImage, badgeImage, svgaView, infoLabel, nameText, numberText, statusText, view, crownId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
