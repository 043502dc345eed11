/*
 * Binds the layout_seat_list_live view tree, a ConstraintLayout root with twelve required
 * children. Among them are the background, mic and mute icons, an effects avatar header, a nested
 * content ConstraintLayout, a bottom LinearLayout, a seat RecyclerView, a seat head tag, an SVGA
 * view and three text views. bind looks them up in a fixed order and stops at the first missing id
 * with a NullPointerException naming it. The inflate overloads inflate the layout and finish in
 * bind, so a binding exists only once all twelve were found.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.SeatHeadTagView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutSeatListLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EffectsHeaderView avatarHeader;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countText;

  /**
   * A second ConstraintLayout nested somewhere inside rootView; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final SeatHeadTagView seatHeadTag;

  /**
   * Only the RecyclerView is bound here. Its adapter and layout manager are not set by this
   * binding and have to be set by the caller.
   */
  @NonNull
  public final RecyclerView seatRecycler;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final LightTextViewV2 titleText;

  /**
   * The constructor takes twelve views positionally, in bind's lookup order, which differs from
   * the field declaration order. Swapping two same-typed arguments, such as countText and
   * statusText, would compile but bind the wrong views.
   */
  public LayoutSeatListLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull AppCompatImageView micIcon,
      @NonNull ImageView muteIcon, @NonNull EffectsHeaderView avatarHeader,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView seatRecycler, @NonNull SeatHeadTagView seatHeadTag,
      @NonNull SvgaView svgaView, @NonNull TextView countText,
      @NonNull LightTextViewV2 titleText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.micIcon = micIcon;
    this.muteIcon = muteIcon;
    this.avatarHeader = avatarHeader;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.seatRecycler = seatRecycler;
    this.seatHeadTag = seatHeadTag;
    this.svgaView = svgaView;
    this.countText = countText;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatListLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatListLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. attachToParent only triggers addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_seat_list_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatListLiveBinding bind(@NonNull View rootView) {
    // Kept current before each lookup so the failure path names the missing view. If, for example,
    // svga_view and count_text are both missing, the message names svga_view, because it comes
    // earlier in the order.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      AppCompatImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.mute_icon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.avatar_header;
      EffectsHeaderView avatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeader == null) {
        break missingId;
      }

      // content_layout is found through the descendant search of the root. Its own children, such
      // as those below, are found by the same search without going through it.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.seat_recycler;
      RecyclerView seatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (seatRecycler == null) {
        break missingId;
      }

      id = R.id.seat_head_tag;
      SeatHeadTagView seatHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (seatHeadTag == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // count_text and status_text are both plain TextViews. Only their ids tell them apart, so
      // renaming either id in the XML requires changing this lookup.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // title_text must be a LightTextViewV2; a plain TextView under this id fails the typed
      // lookup with ClassCastException.
      id = R.id.title_text;
      LightTextViewV2 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root cast requires a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new LayoutSeatListLiveBinding((ConstraintLayout) rootView, backgroundImage, micIcon, muteIcon, avatarHeader, contentLayout, bottomLayout, seatRecycler, seatHeadTag, svgaView, countText, titleText, statusText);
    }
    // Only reached by a break. The stored id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
