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
 * Holds the views of one hot-gift list item. rootLayout is the root and contentLayout lies inside
 * it.
 */
public final class ItemHotGiftBinding implements ViewBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The two TextViews and the two ImageViews share types, so a swapped argument compiles and
   * quietly binds the wrong view.
   */
  public ItemHotGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull View divider) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.divider = divider;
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
    View root = inflater.inflate(R.layout.item_hot_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemHotGiftBinding((ConstraintLayout) rootView, contentLayout, imageView, titleText, subtitleText, iconImage, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
