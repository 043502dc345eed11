/*
 * Holds typed references to the views of the room-info item layout, so callers skip repeated id
 * lookups. A binding is built either by inflating the layout or by wrapping an already inflated
 * root with bind. Both paths resolve each required child id in a fixed order and stop at the first
 * one not found, throwing a NullPointerException that names it. The three-argument inflate defers
 * to bind, while the two-argument inflate does its own lookups and also requires three views it
 * never stores. Both paths cast the root to FrameLayout.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.func.lantaren.widget.RoomTagView;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.common.widget.SweetSvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.FlowLayout;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the one tree it was built from.
 */
public final class ItemRoomInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Both factory paths cast the inflated root to FrameLayout, so a layout
   * with another root type throws ClassCastException before any binding exists.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final FrameLayout containerLocked;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final AppCompatImageView certificationIcon;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final AppCompatImageView onlineIcon;

  @NonNull
  public final SweetSvgaView roomBgSvga;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final RecyclerView logoList;

  @NonNull
  public final RoomTagView roomTagView;

  @NonNull
  public final SweetSvgaView borderSvga;

  @NonNull
  public final SvgaView effectSvga;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView onlineNumText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  public ItemRoomInfoBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout containerItem,
      @NonNull FrameLayout containerLocked, @NonNull FlowLayout tagsLayout,
      @NonNull AppCompatImageView certificationIcon, @NonNull ImageView countryIcon,
      @NonNull CircleImageView coverImage, @NonNull AppCompatImageView onlineIcon,
      @NonNull SweetSvgaView roomBgSvga, @NonNull AppCompatImageView typeIcon,
      @NonNull RecyclerView logoList, @NonNull RoomTagView roomTagView,
      @NonNull SweetSvgaView borderSvga, @NonNull SvgaView effectSvga,
      @NonNull TextView countryText, @NonNull TextView onlineNumText, @NonNull TextView descText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.containerLocked = containerLocked;
    this.tagsLayout = tagsLayout;
    this.certificationIcon = certificationIcon;
    this.countryIcon = countryIcon;
    this.coverImage = coverImage;
    this.onlineIcon = onlineIcon;
    this.roomBgSvga = roomBgSvga;
    this.typeIcon = typeIcon;
    this.logoList = logoList;
    this.roomTagView = roomTagView;
    this.borderSvga = borderSvga;
    this.effectSvga = effectSvga;
    this.countryText = countryText;
    this.onlineNumText = onlineNumText;
    this.descText = descText;
    this.nameText = nameText;
  }

  /**
   * Inflates without attaching. The parent may be null and is passed to the inflater with
   * attachToRoot false, and the new root is never added to it. Unlike bind, this path also
   * requires br_country, cv and ll_num to be present, even though none of them is kept.
   */
  @NonNull
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_room_info, parent, false);
    // id holds the view being looked up, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below with id still set to the missing view. For example, if iv_cover is absent, the
    // lookups stop there and the message names iv_cover.
    missingId: {
      id = R.id.br_country;
      // Only presence is checked; the found view is cast and then discarded. The layout must still
      // contain this view, or inflation fails here.
      if ((Barrier) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.container_item;
      ConstraintLayout containerItem = ViewBindings.findChildViewById(root, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.container_locked;
      FrameLayout containerLocked = ViewBindings.findChildViewById(root, id);
      if (containerLocked == null) {
        break missingId;
      }

      id = R.id.cv;
      // Presence check only, as with br_country; the CardView is not stored.
      if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      FlowLayout tagsLayout = ViewBindings.findChildViewById(root, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      AppCompatImageView certificationIcon = ViewBindings.findChildViewById(root, id);
      if (certificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView countryIcon = ViewBindings.findChildViewById(root, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_online;
      AppCompatImageView onlineIcon = ViewBindings.findChildViewById(root, id);
      if (onlineIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      SweetSvgaView roomBgSvga = ViewBindings.findChildViewById(root, id);
      if (roomBgSvga == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(root, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      RecyclerView logoList = ViewBindings.findChildViewById(root, id);
      if (logoList == null) {
        break missingId;
      }

      id = R.id.ll_num;
      // Presence check only; no field holds this LinearLayout.
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.roo_tag_view;
      RoomTagView roomTagView = ViewBindings.findChildViewById(root, id);
      if (roomTagView == null) {
        break missingId;
      }

      id = R.id.svga_border;
      SweetSvgaView borderSvga = ViewBindings.findChildViewById(root, id);
      if (borderSvga == null) {
        break missingId;
      }

      id = R.id.svga_effect;
      SvgaView effectSvga = ViewBindings.findChildViewById(root, id);
      if (effectSvga == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView countryText = ViewBindings.findChildViewById(root, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView onlineNumText = ViewBindings.findChildViewById(root, id);
      if (onlineNumText == null) {
        break missingId;
      }

      id = R.id.tv_room_des;
      TextView descText = ViewBindings.findChildViewById(root, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field of the new
      // binding gets a real view.
      return new ItemRoomInfoBinding((FrameLayout) root, containerItem, containerLocked,
          tagsLayout, certificationIcon, countryIcon, coverImage, onlineIcon, roomBgSvga, typeIcon,
          logoList, roomTagView, borderSvga, effectSvga, countryText, onlineNumText, descText,
          nameText);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the view stored at construction, the FrameLayout root that contains every other bound
    // view.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   * Inflation itself always uses attachToRoot false, so the inflater returns the layout's own root
   * rather than the parent, and that root is what bind casts.
   */
  @NonNull
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a root that was inflated elsewhere. It checks only the ids it stores, so it accepts a
   * layout lacking br_country, cv or ll_num, where the two-argument inflate would throw.
   */
  @NonNull
  public static ItemRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    // Same break-to-throw pattern as in inflate. id always holds the most recent lookup, which is
    // the failed one when control leaves the block early.
    missingId: {
      id = R.id.container_item;
      ConstraintLayout containerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.container_locked;
      FrameLayout containerLocked = ViewBindings.findChildViewById(rootView, id);
      if (containerLocked == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      AppCompatImageView certificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (certificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_online;
      AppCompatImageView onlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      SweetSvgaView roomBgSvga = ViewBindings.findChildViewById(rootView, id);
      if (roomBgSvga == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      RecyclerView logoList = ViewBindings.findChildViewById(rootView, id);
      if (logoList == null) {
        break missingId;
      }

      id = R.id.roo_tag_view;
      RoomTagView roomTagView = ViewBindings.findChildViewById(rootView, id);
      if (roomTagView == null) {
        break missingId;
      }

      id = R.id.svga_border;
      SweetSvgaView borderSvga = ViewBindings.findChildViewById(rootView, id);
      if (borderSvga == null) {
        break missingId;
      }

      id = R.id.svga_effect;
      SvgaView effectSvga = ViewBindings.findChildViewById(rootView, id);
      if (effectSvga == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView onlineNumText = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumText == null) {
        break missingId;
      }

      id = R.id.tv_room_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemRoomInfoBinding((FrameLayout) rootView, containerItem, containerLocked, tagsLayout, certificationIcon, countryIcon, coverImage, onlineIcon, roomBgSvga, typeIcon, logoList, roomTagView, borderSvga, effectSvga, countryText, onlineNumText, descText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
