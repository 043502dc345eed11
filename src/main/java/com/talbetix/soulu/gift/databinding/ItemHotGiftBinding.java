/*
 * Gives typed access to the item_hot_gift layout: a container with the gift image, a price text, a
 * flag text, a play icon and a selection view. bind resolves these six views by id and builds the
 * binding, throwing NullPointerException with the missing id's name when one is absent. Both
 * inflate forms end in bind.
 */
package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds the views of one hot-gift list item. rootLayout is the root and giftContainer lies inside
 * it.
 */
public final class ItemHotGiftBinding implements ViewBinding {
  @NonNull
  public final ImageView hotGiftPlayIv;

  @NonNull
  public final TextView hotGiftBuffFlagTv;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any view class can carry the selected_view id.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final ConstraintLayout giftContainer;

  /**
   * Views arrive in bind's lookup order; rootView is stored as rootLayout.
   */
  public ItemHotGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftContainer, @NonNull ImageView giftIv,
      @NonNull TextView hotGiftBuffFlagTv, @NonNull TextView giftPrice,
      @NonNull ImageView hotGiftPlayIv, @NonNull View selectedView) {
    this.rootLayout = rootView;
    this.giftContainer = giftContainer;
    this.giftIv = giftIv;
    this.hotGiftBuffFlagTv = hotGiftBuffFlagTv;
    this.giftPrice = giftPrice;
    this.hotGiftPlayIv = hotGiftPlayIv;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemHotGiftBinding");
    return rootLayout;
  }

  @NonNull
  public static ItemHotGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout params. The view is added
    // to the parent on the next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGiftBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break from any null check reports the right view; for
    // example, R.id.hot_gift_play_iv if the play icon is missing.
    missingId: {
      id = R.id.gift_container;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.hot_gift_buff_flag_tv;
      TextView hotGiftBuffFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (hotGiftBuffFlagTv == null) {
        break missingId;
      }

      id = R.id.gift_price;
      // gift_price is also looked up in the hot-gift dialog binding; each search is limited to its
      // own root, so the two do not clash.
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.hot_gift_play_iv;
      ImageView hotGiftPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (hotGiftPlayIv == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // Swapping giftIv and hotGiftPlayIv, which are both ImageViews, would still compile, so the
      // order here must match the constructor.
      return new ItemHotGiftBinding((ConstraintLayout) rootView, giftContainer, giftIv, hotGiftBuffFlagTv, giftPrice, hotGiftPlayIv, selectedView);
    }
    // getResourceName yields a package:type/name string, giving the exception a readable view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
